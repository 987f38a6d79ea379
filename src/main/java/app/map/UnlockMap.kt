package app.map

import app.data.database.AppDbProvider

/**
 * Marks the map with mapId unlocked through the shared database instance.
 */
suspend fun unlockMap(viewModel: MapViewModel, mapId: String) {
    AppDbProvider.getInstance().mapDao().unlockById(mapId)
}
