/*
 * Keeps the state of a suspended upsertMapCategoryJoins from DaoDefaultImpls between its steps,
 * for one MapDao. Resuming goes through invokeSuspend, which records the awaited call's outcome,
 * marks label and calls the same static function again with this frame.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.MapDao$DefaultImpls", f = "MapDao.kt", l = {118, 121}, m = "upsertMapCategoryJoins")
public final class MapDaoUpsertMapCategoryJoinsContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final MapDao dao;

    public MapDaoUpsertMapCategoryJoinsContinuation(MapDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        // All arguments are null, so the resumed call can work only from label, the four saved
        // slots and dao.
        return DaoDefaultImpls.upsertMapCategoryJoins(null, null, this);
    }
}
