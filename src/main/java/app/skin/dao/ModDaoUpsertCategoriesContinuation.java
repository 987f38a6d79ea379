/*
 * Stores the suspended state of upsertModCategories in DaoDefaultImpls for a ModDao, so that call
 * can pause on a DAO write and carry on later. Each resume runs through invokeSuspend, which saves
 * the outcome and re-enters the static function with this frame.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.ModDao$DefaultImpls", f = "ModDao.kt", l = {145, 148}, m = "upsertCategories")
public final class ModDaoUpsertCategoriesContinuation extends ContinuationImpl {

    public Object result;
    // Resume step; the high bit added in invokeSuspend turns step 1 into 0x80000001.
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final ModDao dao;

    public ModDaoUpsertCategoriesContinuation(ModDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.upsertModCategories(null, null, this);
    }
}
