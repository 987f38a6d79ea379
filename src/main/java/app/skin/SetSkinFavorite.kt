package app.skin

import app.data.database.AppDbProvider

/**
 * Stores the favorite flag for skinId through the shared database instance.
 */
suspend fun setSkinFavorite(viewModel: SkinsViewModel, skinId: String, favorite: Boolean) {
    AppDbProvider.getInstance().skinDao().setFavorite(skinId, favorite)
}
