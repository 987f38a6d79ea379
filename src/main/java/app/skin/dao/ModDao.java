/*
 * Declares storage access for mods, mod categories and mod-category joins, in the same shape as
 * the map, texture and wallpaper interfaces. Continuation-taking methods suspend and return either
 * their result or the suspension marker, and LiveData methods feed observers. The Mod continuation
 * classes keep a ModDao while DaoDefaultImpls resumes the upserts, the safe mod update and the
 * update-all operation.
 */
package app.skin.dao;

import androidx.lifecycle.LiveData;
import app.skin.model.Mod;
import app.skin.model.ModCategory;
import app.skin.model.ModCategoryJoin;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ModDao {

    Object updateCategories(List<ModCategory> categories, Continuation<? super Unit> continuation);

    Object upsertCategories(List<ModCategory> categories, Continuation<? super Unit> continuation);

    Object insertCategories(List<ModCategory> categories, Continuation<? super List<Long>> continuation);

    Object upsertAllInTransaction(List<Mod> mods, List<ModCategory> categories, List<ModCategoryJoin> joins, Continuation<? super Unit> continuation);

    LiveData<Mod> getMod(String key);

    LiveData<List<Mod>> getFavorites();

    /**
     * loadModsByIds completes once with a list, whereas getModsByIds below returns LiveData for
     * the same kind of id list.
     */
    Object loadModsByIds(List<String> ids, Continuation<? super List<Mod>> continuation);

    LiveData<List<Mod>> getModsByIds(List<String> ids);

    Object updateModCategoryJoins(List<ModCategoryJoin> joins, Continuation<? super Unit> continuation);

    LiveData<List<ModCategory>> getCategories();

    Object updateMods(List<Mod> mods, Continuation<? super Unit> continuation);

    Object insertMods(List<Mod> mods, Continuation<? super List<Long>> continuation);

    Object insertModCategoryJoins(List<ModCategoryJoin> joins, Continuation<? super List<Long>> continuation);

    Object setFavorite(String key, boolean value, Continuation<? super Unit> continuation);

    Object unlockById(String key, Continuation<? super Unit> continuation);

    LiveData<List<Mod>> getAll();

    Object upsertMods(List<Mod> mods, Continuation<? super Unit> continuation);

    Object upsertModCategoryJoins(List<ModCategoryJoin> joins, Continuation<? super Unit> continuation);

    LiveData<List<Mod>> getModsByCategory(String category);
}
