/*
 * Records where updateServersSafe in DaoDefaultImpls paused while it awaits a ServerDao call.
 * invokeSuspend stores the awaited outcome in result, flags label as a resume and calls
 * updateServersSafe again, passing this frame as the continuation.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.ServerDao$DefaultImpls", f = "ServerDao.kt", l = {172, 122}, m = "updateServersSafe")
public final class ServerDaoUpdateServersSafeContinuation extends ContinuationImpl {

    // Value or failure of the awaited call, which the resumed function reads before it continues.
    public Object result;
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final ServerDao dao;

    public ServerDaoUpdateServersSafeContinuation(ServerDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.updateServersSafe(null, null, this);
    }
}
