/*
 * Frame for a suspended upsertModCategoryJoins in DaoDefaultImpls acting on one ModDao. The four
 * saved slots and dao carry values across each pause. invokeSuspend records the outcome, flags
 * label and hands this frame back to the same static function.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.ModDao$DefaultImpls", f = "ModDao.kt", l = {131, 134}, m = "upsertModCategoryJoins")
public final class ModDaoUpsertModCategoryJoinsContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final ModDao dao;

    public ModDaoUpsertModCategoryJoinsContinuation(ModDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        // No real argument is passed, so all input for the resumed call comes from this frame.
        return DaoDefaultImpls.upsertModCategoryJoins(null, null, this);
    }
}
