/*
 * Keeps the paused state of upsertTextures in DaoDefaultImpls for one TextureDao. Eight saved
 * slots hold that call's live values across a pause. On resume, invokeSuspend stores the outcome,
 * marks label and calls upsertTextures again with null arguments and this frame.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.TextureDao$DefaultImpls", f = "TextureDao.kt", l = {98, 103}, m = "upsertTextures")
public final class TextureDaoUpsertTexturesContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    // Eight slots, twice those of the category and join frames; the resumed call reads back what
    // it stored here.
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public Object savedSixth;
    public Object savedSeventh;
    public Object savedEighth;
    public final TextureDao dao;

    public TextureDaoUpsertTexturesContinuation(TextureDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.upsertTextures(null, null, this);
    }
}
