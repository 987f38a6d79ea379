/*
 * Represents one DaoDefaultImpls.upsertSkins call while it is suspended. When it resumes,
 * invokeSuspend stores the delivered value in result, flags label and calls upsertSkins again with
 * this object. dao keeps the SkinDao given at construction, and the caller's continuation, passed
 * to super, receives the final result once the call completes.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds one suspended upsertSkins call. Eight spill fields keep locals across its two suspension
 * points.
 */
@DebugMetadata(c = "com.dradevik.master.data.local.dao.SkinDao$DefaultImpls", f = "SkinDao.kt", l = {99, 104}, m = "upsertSkins")
public final class SkinDaoUpsertSkinsContinuation extends ContinuationImpl {
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object spill4;
    public Object spill5;
    public Object spill6;
    public Object spill7;
    public Object spill8;
    public Object result;
    public int label;
    public final SkinDao dao;

    public SkinDaoUpsertSkinsContinuation(SkinDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resume, while the lower bits keep the suspension point
        // reached.
        this.label |= Integer.MIN_VALUE;
        // The two leading arguments are null, so the resumed call can work only from the fields of
        // this object.
        return DaoDefaultImpls.upsertSkins(null, null, this);
    }
}
