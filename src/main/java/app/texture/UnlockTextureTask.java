package app.texture;

import app.data.database.AppDbProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block, launched on the view model's scope after the rewarded ad: marks the texture
 * unlocked in the database, which the observed row then shows.
 */
public final class UnlockTextureTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TextureViewModel viewModel;
    public final String textureId;
    public int label;

    public UnlockTextureTask(TextureViewModel viewModel, String textureId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.textureId = textureId;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new UnlockTextureTask(viewModel, textureId, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((UnlockTextureTask) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = AppDbProvider.getDatabase().textureDao().deleteTextureById(textureId, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
