package app.skin

import app.data.database.AppDbProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the favorite flag for skinId through the shared database instance.
 */
suspend fun setSkinFavorite(viewModel: SkinsViewModel, skinId: String, favorite: Boolean) {
    AppDbProvider.getInstance().skinDao().setFavorite(skinId, favorite)
}

/**
 * The job SkinItemListener launches on a tap of the favorite button: stores favorite for skinId.
 */
class SetSkinFavorite(
    private val viewModel: SkinsViewModel,
    private val skinId: String,
    private val favorite: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setSkinFavorite(viewModel, skinId, favorite)
}
