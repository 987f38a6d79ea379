/*
 * Represents a suspended DaoDefaultImpls.updateSkinsSafe call. invokeSuspend, run on each resume,
 * saves the delivered value in result, flags label and calls updateSkinsSafe with this object. The
 * skins field sits beside the three partial-result fields as state kept across resumes. dao keeps
 * the SkinDao passed in, and the caller's continuation, given to super, takes the final result.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds one updateSkinsSafe call between suspensions. existing, skipped and updated keep partial
 * results so the call picks up where it stopped.
 */
@DebugMetadata(c = "com.dradevik.master.data.local.dao.SkinDao$DefaultImpls", f = "SkinDao.kt", l = {172, 122}, m = "updateSkinsSafe")
public final class SkinDaoUpdateSkinsSafeContinuation extends ContinuationImpl {
    public Object existing;
    public int label;
    public Object result;
    public Object skins;
    public Object skipped;
    public final SkinDao dao;
    public Object updated;

    public SkinDaoUpdateSkinsSafeContinuation(SkinDao skinDao, Continuation completion) {
        super(completion);
        this.dao = skinDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The arguments go in as null, and on resume the call takes its inputs from these fields.
        return DaoDefaultImpls.updateSkinsSafe(null, null, this);
    }
}
