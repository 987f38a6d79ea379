package app.map

import app.data.database.AppDbProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the favorite flag for mapId through the shared database instance.
 */
suspend fun setMapFavorite(viewModel: MapViewModel, mapId: String, favorite: Boolean) {
    AppDbProvider.getInstance().mapDao().setFavorite(mapId, favorite)
}

/**
 * The job MapItemListener launches on a tap of the favorite button: stores favorite for mapId.
 */
class SetMapFavorite(
    private val viewModel: MapViewModel,
    private val mapId: String,
    private val favorite: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setMapFavorite(viewModel, mapId, favorite)
}
