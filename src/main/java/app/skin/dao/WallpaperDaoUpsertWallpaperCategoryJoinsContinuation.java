/*
 * Frame for a paused upsertWallpaperCategoryJoins in DaoDefaultImpls acting on one WallpaperDao.
 * The four saved slots and dao keep its values between pauses. invokeSuspend records the outcome,
 * marks label and passes this frame back to the same static function.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.WallpaperDao$DefaultImpls", f = "WallpaperDao.kt", l = {103, 106}, m = "upsertWallpaperCategoryJoins")
public final class WallpaperDaoUpsertWallpaperCategoryJoinsContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final WallpaperDao dao;

    public WallpaperDaoUpsertWallpaperCategoryJoinsContinuation(WallpaperDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        // Both arguments are null, so the resumed call can only take its inputs from this frame.
        return DaoDefaultImpls.upsertWallpaperCategoryJoins(null, null, this);
    }
}
