/*
 * Invoking the job writes favorite for textureId through the texture DAO, in whatever coroutine
 * and on whatever thread invokes it.
 */
package app.texture

import app.data.database.AppDbProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job TextureItemListener launches on a tap of the favorite button: stores favorite for textureId.
 */
class TextureSetFavoriteJob(
    @Suppress("UNUSED_PARAMETER") viewModel: TextureViewModel,
    private val textureId: String,
    private val favorite: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the DAO write ends the job and reaches the coroutine that invoked it.
        AppDbProvider.getDatabase().textureDao().setFavorite(textureId, favorite)
    }
}
