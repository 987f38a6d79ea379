/*
 * Declares skin data access: LiveData queries over skins and skin categories, including favorites
 * and category-based lookups, plus Continuation-taking writes. The writes load skins by id, set
 * favorites, unlock skins, and insert, update or upsert skins, categories and skin-to-category
 * join rows.
 */
package app.skin.dao;

import androidx.lifecycle.LiveData;

import app.skin.model.Skin;
import app.skin.model.SkinCategory;
import app.skin.model.SkinCategoryJoin;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SkinDao {
    LiveData<List<Skin>> getAll();

    LiveData<List<Skin>> observeFavorites();

    LiveData<List<Skin>> observeSkinsInSameCategory(String category);

    LiveData<List<Skin>> observeSkinsByCategory(String category);

    /**
     * Single-skin lookup by id; getSkins below takes a list of ids and returns a list.
     */
    LiveData<Skin> getSkin(String id);

    LiveData<List<Skin>> getSkins(List<String> ids);

    LiveData<List<SkinCategory>> observeCategories();

    /**
     * Unlike getSkins, which returns LiveData for an id list, this delivers a single list result
     * through the continuation.
     */
    Object loadSkinsByIds(List<String> ids, Continuation<? super List<Skin>> continuation);

    Object setFavorite(String id, boolean favorite, Continuation<? super Unit> continuation);

    Object unlockById(String id, Continuation<? super Unit> continuation);

    /**
     * The insert methods complete with a List<Long>, while the update and upsert methods complete
     * with Unit.
     */
    Object insertCategories(List<SkinCategory> categories, Continuation<? super List<Long>> continuation);

    Object insertSkinCategoryJoinIds(List<SkinCategoryJoin> joins, Continuation<? super List<Long>> continuation);

    Object insertSkins(List<Skin> skins, Continuation<? super List<Long>> continuation);

    Object updateCategories(List<SkinCategory> categories, Continuation<? super Unit> continuation);

    Object updateSkinCategoryJoins(List<SkinCategoryJoin> joins, Continuation<? super Unit> continuation);

    Object updateSkins(List<Skin> skins, Continuation<? super Unit> continuation);

    /**
     * Each of these three upserts covers one table's list. The combined form below takes all three
     * lists in one call.
     */
    Object upsertCategories(List<SkinCategory> categories, Continuation<? super Unit> continuation);

    Object upsertSkinCategoryJoins(List<SkinCategoryJoin> joins, Continuation<? super Unit> continuation);

    Object upsertSkins(List<Skin> skins, Continuation<? super Unit> continuation);

    /**
     * This one takes skins together with their categories and join rows, unlike the
     * single-list upsertSkins above it.
     */
    Object upsertAllInTransaction(List<Skin> skins, List<SkinCategory> categories, List<SkinCategoryJoin> joins, Continuation<? super Unit> continuation);
}
