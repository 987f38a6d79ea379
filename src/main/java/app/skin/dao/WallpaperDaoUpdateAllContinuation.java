/*
 * Holds the suspended state of updateAllWallpapersInTransaction in DaoDefaultImpls for one
 * WallpaperDao. That function takes four inputs before its continuation, and invokeSuspend passes
 * null for each of them along with this frame. After a pause, the run continues from label, the
 * four saved slots and dao.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.WallpaperDao$DefaultImpls", f = "WallpaperDao.kt", l = {129, 130, 131}, m = "updateAllInTransaction")
public final class WallpaperDaoUpdateAllContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    // The WallpaperDao that each later step of the resumed call uses.
    public final WallpaperDao dao;

    public WallpaperDaoUpdateAllContinuation(WallpaperDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.updateAllWallpapersInTransaction(null, null, null, null, this);
    }
}
