/*
 * Unlocks the wallpaper with wallpaperId through the singleton database's wallpaper DAO.
 */
package app.wallpaper

import app.data.database.AppDbProvider

suspend fun unlockWallpaper(viewModel: WallpaperViewModel, wallpaperId: String) {
    AppDbProvider.getInstance().wallpaperDao().unlockById(wallpaperId)
}
