/*
 * Records the pause point of updateTexturesSafe in DaoDefaultImpls while it awaits a TextureDao
 * call. invokeSuspend puts the awaited outcome in result, marks label as a resume and re-enters
 * updateTexturesSafe with this frame.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.TextureDao$DefaultImpls", f = "TextureDao.kt", l = {171, 121}, m = "updateTexturesSafe")
public final class TextureDaoUpdateTexturesSafeContinuation extends ContinuationImpl {

    // Holds the awaited call's value or failure, which the resumed function checks before going
    // on.
    public Object result;
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final TextureDao dao;

    public TextureDaoUpdateTexturesSafeContinuation(TextureDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.updateTexturesSafe(null, null, this);
    }
}
