/*
 * Stores the suspended state of upsertTextureCategories in DaoDefaultImpls for one TextureDao,
 * letting the category upsert pause on a DAO call and go on later. Each resume passes through
 * invokeSuspend, which saves the outcome and calls the static function again with this frame.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.TextureDao$DefaultImpls", f = "TextureDao.kt", l = {146, 149}, m = "upsertCategories")
public final class TextureDaoUpsertCategoriesContinuation extends ContinuationImpl {

    public Object result;
    // Resume step; the bit set in invokeSuspend turns step 1 into 0x80000001.
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public final TextureDao dao;

    public TextureDaoUpsertCategoriesContinuation(TextureDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.upsertTextureCategories(null, null, this);
    }
}
