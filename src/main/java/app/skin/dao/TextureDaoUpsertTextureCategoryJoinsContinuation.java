/*
 * Frame for a paused upsertTextureCategoryJoins in DaoDefaultImpls on one TextureDao. The four
 * saved slots and dao carry values over each pause. invokeSuspend records the outcome, flags label
 * and hands this frame back to the same static function.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.TextureDao$DefaultImpls", f = "TextureDao.kt", l = {132, 135}, m = "upsertTextureCategoryJoins")
public final class TextureDaoUpsertTextureCategoryJoinsContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final TextureDao dao;

    public TextureDaoUpsertTextureCategoryJoinsContinuation(TextureDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        // With both arguments null, the resumed call can take its inputs only from this frame.
        return DaoDefaultImpls.upsertTextureCategoryJoins(null, null, this);
    }
}
