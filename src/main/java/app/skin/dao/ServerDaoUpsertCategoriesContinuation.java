/*
 * Holds the suspended state of upsertServerCategories in DaoDefaultImpls for one ServerDao, so the
 * category upsert can wait on a DAO call and then go on. invokeSuspend saves the outcome, flags
 * label and re-enters that static function with this frame.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.ServerDao$DefaultImpls", f = "ServerDao.kt", l = {147, 150}, m = "upsertCategories")
public final class ServerDaoUpsertCategoriesContinuation extends ContinuationImpl {

    public Object result;
    // Resume step; bit 31, set by invokeSuspend, makes step 1 read 0x80000001.
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final ServerDao dao;

    public ServerDaoUpsertCategoriesContinuation(ServerDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.upsertServerCategories(null, null, this);
    }
}
