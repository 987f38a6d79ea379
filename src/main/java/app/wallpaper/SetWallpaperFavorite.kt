/*
 * Stores wallpaperId's favorite flag through the singleton database's wallpaper DAO.
 */
package app.wallpaper

import app.data.database.AppDbProvider

suspend fun setWallpaperFavorite(viewModel: WallpaperViewModel, wallpaperId: String, favorite: Boolean) {
    AppDbProvider.getInstance().wallpaperDao().setFavorite(wallpaperId, favorite)
}
