/*
 * Keeps the paused state of upsertWallpapers in DaoDefaultImpls for one WallpaperDao. Eight saved
 * slots hold that call's live values across a pause. On resume, invokeSuspend stores the outcome,
 * marks label and calls upsertWallpapers again with null arguments and this frame.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.WallpaperDao$DefaultImpls", f = "WallpaperDao.kt", l = {69, 74}, m = "upsertWallpapers")
public final class WallpaperDaoUpsertWallpapersContinuation extends ContinuationImpl {

    public Object result;
    // Resume step; invokeSuspend sets bit 31, so step 1 becomes 0x80000001.
    public int label;

    // Eight slots, twice those of the category and join frames; the resumed call reads back what
    // it saved here.
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public Object savedSixth;
    public Object savedSeventh;
    public Object savedEighth;
    public final WallpaperDao dao;

    public WallpaperDaoUpsertWallpapersContinuation(WallpaperDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.upsertWallpapers(null, null, this);
    }
}
