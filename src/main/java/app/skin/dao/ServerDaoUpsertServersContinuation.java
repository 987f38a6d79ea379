/*
 * Keeps the paused state of upsertServers in DaoDefaultImpls for one ServerDao. Eight saved slots
 * keep that call's live values across a pause. Once resumed, invokeSuspend stores the outcome,
 * flags label and calls upsertServers again with null arguments and this frame.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.ServerDao$DefaultImpls", f = "ServerDao.kt", l = {99, 104}, m = "upsertServers")
public final class ServerDaoUpsertServersContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    // Eight slots, against four in the category and join frames; only the resumed call gives them
    // meaning.
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public Object savedSixth;
    public Object savedSeventh;
    public Object savedEighth;
    public final ServerDao dao;

    public ServerDaoUpsertServersContinuation(ServerDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.upsertServers(null, null, this);
    }
}
