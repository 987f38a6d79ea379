/*
 * Keeps the progress of updateModsSafe in DaoDefaultImpls while it waits on a ModDao call. When
 * resumed, invokeSuspend stores the outcome in result, flags label and calls updateModsSafe again
 * with null arguments and this frame.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.ModDao$DefaultImpls", f = "ModDao.kt", l = {170, 120}, m = "updateModsSafe")
public final class ModDaoUpdateModsSafeContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final ModDao dao;

    public ModDaoUpdateModsSafeContinuation(ModDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Either the awaited call's value or its failure, which the resumed function inspects
        // before moving on.
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.updateModsSafe(null, null, this);
    }
}
