/*
 * Syncs wallpapers from the API into the local database and exposes them per category as LiveData.
 * updateWallpapers reads a stored count and keeps only fetched wallpapers whose updatedAt exceeds
 * it. It then stores them with their category and category join in one DAO call. Unlike the skin
 * and texture repositories, the API returns WallpaperRes objects directly, with no string
 * reshaping.
 */
package app.repository

import android.util.Log
import androidx.lifecycle.LiveData
import app.data.database.AppDbProvider
import app.skin.model.Wallpaper
import app.skin.model.WallpaperCategory
import app.skin.model.WallpaperCategoryJoin
import app.network.api.ApiProvider
import com.dradevik.master.data.remote.res.WallpaperRes

object WallpaperRepository {

    fun observeWallpapers(title: String): LiveData<List<Wallpaper>> =
        AppDbProvider.getDatabase().wallpaperDao().wallpapersByCategory(title)

    suspend fun updateWallpapers() {
        // The stored count, or 0 when null, acts as the version threshold; only wallpapers with a
        // strictly greater updatedAt are kept.
        val lastVerWall = AppDbProvider.getDatabase().wallpaperDao().getWallpaperCount() ?: 0L
        // Example: with a stored value of 40, wallpapers with updatedAt 40 or lower are dropped
        // and those with 41 or higher are kept.
        val wallpapersRes: List<WallpaperRes> = ApiProvider.api.getWallpapers()
            .filter { it.updatedAt > lastVerWall }
        val wallpapers = wallpapersRes
            .map {
                Wallpaper(
                    it.id,
                    it.imageUrl,
                    it.srcUrl,
                    it.likes,
                    0,
                    it.createdAt,
                    it.updatedAt,
                    false,
                    false
                )
            }
        // The raw categories value is used unchanged as both the category name and the join key,
        // with one entry per kept wallpaper.
        val categories = wallpapersRes.map { WallpaperCategory(it.categories) }
        val wallpaperCategoryJoins = wallpapersRes.map { WallpaperCategoryJoin(it.id, it.categories) }
        // Fetch failures propagate to the caller; only database errors are caught and printed.
        try {
            AppDbProvider.getDatabase().wallpaperDao()
                .upsertAllInTransaction(wallpapers, categories, wallpaperCategoryJoins)
            Log.e("WallpaperRepository", "wallpapers update complete ${wallpapers.size}")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
