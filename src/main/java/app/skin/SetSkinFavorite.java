package app.skin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that stores favorite for the skin with skinId, through setSkinFavorite. The
 * completion argument is not used: the launching scope supplies the continuation.
 */
public final class SetSkinFavorite implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SkinsViewModel viewModel;
    public final String skinId;
    public final boolean favorite;

    public SetSkinFavorite(SkinsViewModel viewModel, String skinId, boolean favorite, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
        this.skinId = skinId;
        this.favorite = favorite;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SetSkinFavoriteKt.setSkinFavorite(this.viewModel, this.skinId, this.favorite, continuation);
    }
}
