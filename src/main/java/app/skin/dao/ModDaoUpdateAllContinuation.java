/*
 * Holds the suspended state of updateAllModsInTransaction in DaoDefaultImpls for one ModDao. That
 * function takes four arguments before its continuation, and invokeSuspend passes null for all
 * four along with this frame. A resumed run therefore reads what it needs from label, the saved
 * slots and dao.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.ModDao$DefaultImpls", f = "ModDao.kt", l = {157, 158, 159}, m = "updateAllInTransaction")
public final class ModDaoUpdateAllContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    // Kept across suspensions so that every later step reaches the same ModDao.
    public final ModDao dao;

    public ModDaoUpdateAllContinuation(ModDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.updateAllModsInTransaction(null, null, null, null, this);
    }
}
