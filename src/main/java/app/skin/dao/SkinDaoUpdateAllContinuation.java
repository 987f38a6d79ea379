/*
 * A resume of one DaoDefaultImpls.updateAllSkinsInTransaction call runs invokeSuspend, which keeps
 * the delivered value in result and calls that method again with this object. The fields named
 * skins, categories, joins and tempList, like label, must therefore outlive each suspension. dao
 * keeps the SkinDao from construction, and the continuation passed to super receives the final
 * result.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds one updateAllInTransaction call between suspensions: its three argument lists, a working
 * list and the resume label.
 */
@DebugMetadata(c = "com.dradevik.master.data.local.dao.SkinDao$DefaultImpls", f = "SkinDao.kt", l = {159, 160, 161}, m = "updateAllInTransaction")
public final class SkinDaoUpdateAllContinuation extends ContinuationImpl {
    public Object joins;
    public int label;
    public Object result;
    public Object categories;
    public Object skins;
    public Object tempList;
    public final SkinDao dao;

    public SkinDaoUpdateAllContinuation(SkinDao skinDao, Continuation completion) {
        super(completion);
        this.dao = skinDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The arguments are passed as null because, once the label's sign bit is set, the call
        // reads its inputs back from these fields.
        return DaoDefaultImpls.updateAllSkinsInTransaction(null, null, null, null, this);
    }
}
