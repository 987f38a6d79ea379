/*
 * Declares storage access for wallpapers, wallpaper categories and wallpaper-category joins.
 * Continuation-taking methods are suspend calls returning either their result or the suspension
 * marker, and LiveData methods give observers query results. The wallpaper continuation classes
 * keep a WallpaperDao while DaoDefaultImpls resumes the wallpaper, category and join upserts, the
 * safe wallpaper update and the update-all operation.
 */
package app.skin.dao;

import androidx.lifecycle.LiveData;
import app.skin.model.Wallpaper;
import app.skin.model.WallpaperCategory;
import app.skin.model.WallpaperCategoryJoin;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WallpaperDao {

    Object updateCategories(List<WallpaperCategory> categories, Continuation<? super Unit> continuation);

    Object upsertCategories(List<WallpaperCategory> categories, Continuation<? super Unit> continuation);

    Object insertCategories(List<WallpaperCategory> categories, Continuation<? super List<Long>> continuation);

    Object upsertAllInTransaction(List<Wallpaper> wallpapers, List<WallpaperCategory> categories, List<WallpaperCategoryJoin> joins, Continuation<? super Unit> continuation);

    Object unlockById(String key, Continuation<? super Unit> continuation);

    Object updateWallpapers(List<Wallpaper> wallpapers, Continuation<? super Unit> continuation);

    /**
     * Completes with a Long; it is the only count query in this interface.
     */
    Object getWallpaperCount(Continuation<? super Long> continuation);

    LiveData<List<Wallpaper>> getAll();

    Object updateWallpaperCategoryJoins(List<WallpaperCategoryJoin> joins, Continuation<? super Unit> continuation);

    Object insertWallpapers(List<Wallpaper> wallpapers, Continuation<? super List<Long>> continuation);

    Object upsertWallpapers(List<Wallpaper> wallpapers, Continuation<? super Unit> continuation);

    LiveData<Wallpaper> observeWallpaperByKey(String key);

    Object getWallpapersByIds(List<String> ids, Continuation<? super List<Wallpaper>> continuation);

    LiveData<List<Wallpaper>> getFavoriteWallpapers();

    Object upsertWallpaperCategoryJoins(List<WallpaperCategoryJoin> joins, Continuation<? super Unit> continuation);

    /**
     * Categories are exposed through categoriesPublisher here, rather than through getCategories
     * as in the map, mod and texture interfaces.
     */
    LiveData<List<WallpaperCategory>> categoriesPublisher();

    Object setFavorite(String key, boolean value, Continuation<? super Unit> continuation);

    Object insertWallpaperCategoryJoins(List<WallpaperCategoryJoin> joins, Continuation<? super List<Long>> continuation);

    LiveData<List<Wallpaper>> wallpapersByCategory(String category);

    /**
     * Returns LiveData of a list for one key, whereas observeWallpaperByKey returns a single
     * wallpaper.
     */
    LiveData<List<Wallpaper>> observeWallpapersByKey(String key);
}
