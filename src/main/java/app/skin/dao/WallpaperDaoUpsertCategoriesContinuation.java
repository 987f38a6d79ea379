/*
 * Stores the suspended state of upsertWallpaperCategories in DaoDefaultImpls for one WallpaperDao,
 * so the category upsert can pause on a DAO call and continue later. Each resume runs through
 * invokeSuspend, which saves the outcome and re-enters that static function with this frame.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.WallpaperDao$DefaultImpls", f = "WallpaperDao.kt", l = {117, 120}, m = "upsertCategories")
public final class WallpaperDaoUpsertCategoriesContinuation extends ContinuationImpl {

    public Object result;
    // Resume step; the bit set in invokeSuspend makes step 1 read 0x80000001.
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final WallpaperDao dao;

    public WallpaperDaoUpsertCategoriesContinuation(WallpaperDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.upsertWallpaperCategories(null, null, this);
    }
}
