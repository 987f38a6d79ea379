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
 * Coroutine block, launched on the view model's scope by the favorite button: stores the
 * texture's new favorite flag, which the observed row then shows.
 */
public final class TextureSetFavoriteJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TextureViewModel viewModel;
    public final String textureId;
    public final boolean favorite;
    public int label;

    public TextureSetFavoriteJob(TextureViewModel viewModel, String textureId, boolean favorite, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.textureId = textureId;
        this.favorite = favorite;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new TextureSetFavoriteJob(viewModel, textureId, favorite, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((TextureSetFavoriteJob) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = AppDbProvider.getDatabase().textureDao().setTextureVisibility(textureId, favorite, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
