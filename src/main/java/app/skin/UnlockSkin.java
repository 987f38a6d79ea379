package app.skin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that marks the skin with skinId unlocked, through unlockSkin. The completion
 * argument is not used: the launching scope supplies the continuation.
 */
public final class UnlockSkin implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SkinsViewModel viewModel;
    public final String skinId;

    public UnlockSkin(SkinsViewModel viewModel, String skinId, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
        this.skinId = skinId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return UnlockSkinKt.unlockSkin(this.viewModel, this.skinId, continuation);
    }
}
