/*
 * Keeps the suspended state of updateAllServersInTransaction in DaoDefaultImpls for one ServerDao.
 * That function takes four inputs before its continuation, and invokeSuspend passes null for each
 * of them. After a pause, the run continues from label, the four saved slots and dao.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.ServerDao$DefaultImpls", f = "ServerDao.kt", l = {159, 160, 161}, m = "updateAllInTransaction")
public final class ServerDaoUpdateAllContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    // The same ServerDao serves every step of the resumed call.
    public final ServerDao dao;

    public ServerDaoUpdateAllContinuation(ServerDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.updateAllServersInTransaction(null, null, null, null, this);
    }
}
