/*
 * Holds the paused state of upsertMods in DaoDefaultImpls for one ModDao. Eight saved slots keep
 * that call's live values while it waits. On resume, invokeSuspend stores the outcome, marks label
 * and calls upsertMods again with null arguments and this frame.
 */
package app.skin.dao;

import common.dao.DaoDefaultImpls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradevik.master.data.local.dao.ModDao$DefaultImpls", f = "ModDao.kt", l = {97, 102}, m = "upsertMods")
public final class ModDaoUpsertModsContinuation extends ContinuationImpl {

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
    public final ModDao dao;

    public ModDaoUpsertModsContinuation(ModDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the state machine continues from the saved label.
        label |= Integer.MIN_VALUE;
        return DaoDefaultImpls.upsertMods(null, null, this);
    }
}
