package app.map

import app.data.database.AppDbProvider

/**
 * Stores the favorite flag for mapId through the shared database instance.
 */
suspend fun setMapFavorite(viewModel: MapViewModel, mapId: String, favorite: Boolean) {
    AppDbProvider.getInstance().mapDao().setFavorite(mapId, favorite)
}
