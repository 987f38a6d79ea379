package app.skin

import app.data.database.AppDbProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the skin with skinId unlocked through the shared database instance.
 */
suspend fun unlockSkin(viewModel: SkinsViewModel, skinId: String) {
    AppDbProvider.getInstance().skinDao().unlockById(skinId)
}

/**
 * The job SkinFragment launches once the rewarded ad has paid out: unlocks the skin with skinId.
 */
class UnlockSkin(
    private val viewModel: SkinsViewModel,
    private val skinId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = unlockSkin(viewModel, skinId)
}
