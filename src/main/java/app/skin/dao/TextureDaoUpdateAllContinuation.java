/*
 * Holds the suspended state of updateAllTexturesInTransaction in DaoDefaultImpls for one
 * TextureDao. That function takes four inputs before its continuation, and invokeSuspend passes
 * null for all four along with this frame. A resumed run therefore continues from label, the saved
 * slots and dao.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.TextureDao$DefaultImpls", f = "TextureDao.kt", l = {158, 159, 160}, m = "updateAllInTransaction")
public final class TextureDaoUpdateAllContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    // The TextureDao that every later step of the call works on.
    public final TextureDao dao;

    public TextureDaoUpdateAllContinuation(TextureDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.updateAllTexturesInTransaction(null, null, null, null, this);
    }
}
