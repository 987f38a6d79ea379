/*
 * Records where updateWallpapersSafe in DaoDefaultImpls paused while it awaits a WallpaperDao
 * call. invokeSuspend keeps the awaited outcome in result, flags label as a resume and calls
 * updateWallpapersSafe again, passing this frame as the continuation.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.WallpaperDao$DefaultImpls", f = "WallpaperDao.kt", l = {142, 92}, m = "updateWallpapersSafe")
public final class WallpaperDaoUpdateWallpapersSafeContinuation extends ContinuationImpl {

    // Value or failure of the awaited call, which the resumed function checks before it goes on.
    public Object result;
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final WallpaperDao dao;

    public WallpaperDaoUpdateWallpapersSafeContinuation(WallpaperDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.updateWallpapersSafe(null, null, this);
    }
}
