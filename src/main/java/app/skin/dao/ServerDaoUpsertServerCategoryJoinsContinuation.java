/*
 * Frame for a paused upsertServerCategoryJoins in DaoDefaultImpls working on one ServerDao.
 * Between pauses, the four saved slots and dao keep its values. invokeSuspend stores the outcome,
 * marks label and passes this frame back to the same static function.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.ServerDao$DefaultImpls", f = "ServerDao.kt", l = {133, 136}, m = "upsertServerCategoryJoins")
public final class ServerDaoUpsertServerCategoryJoinsContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final ServerDao dao;

    public ServerDaoUpsertServerCategoryJoinsContinuation(ServerDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        // Both arguments are null, so the resumed call takes its inputs from this frame only.
        return DaoDefaultImpls.upsertServerCategoryJoins(null, null, this);
    }
}
