/*
 * Represents one DaoDefaultImpls.updateAllMapsInTransaction call while it waits. invokeSuspend
 * stores the delivered value in result, flags label and calls that method again with this object.
 * dao keeps the MapDao from construction, and the caller's continuation, handed to super, receives
 * the final result.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds one suspended updateAllInTransaction call. The spill fields keep locals across its three
 * suspension points.
 */
@DebugMetadata(c = "com.dradevik.master.data.local.dao.MapDao$DefaultImpls", f = "MapDao.kt", l = {144, 145, 146}, m = "updateAllInTransaction")
public final class MapDaoUpdateAllContinuation extends ContinuationImpl {
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object spill4;
    public Object result;
    public int label;
    public final MapDao dao;

    public MapDaoUpdateAllContinuation(MapDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resume, while the lower bits keep the suspension point
        // reached.
        this.label |= Integer.MIN_VALUE;
        // The other four arguments are all null, so a resume depends wholly on the state saved in
        // this object.
        return DaoDefaultImpls.updateAllMapsInTransaction(null, null, null, null, this);
    }
}
