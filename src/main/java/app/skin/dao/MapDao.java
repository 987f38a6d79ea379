/*
 * Declares storage access for maps, map categories and the joins between them. Each method that
 * takes a Continuation is a Kotlin suspend call. It returns Object, which is either the result or
 * the suspension marker, and the result is later delivered to that Continuation. Methods returning
 * LiveData give observers query results instead of a one-shot value. MapDaoUpsertMapsContinuation
 * and MapDaoUpsertMapCategoryJoinsContinuation each hold a MapDao while DaoDefaultImpls resumes
 * upsertMaps and upsertMapCategoryJoins.
 */
package app.skin.dao;

import androidx.lifecycle.LiveData;
import app.skin.model.MapCategory;
import app.skin.model.MapCategoryJoin;
import app.skin.model.Map2;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MapDao {

    Object updateCategories(List<MapCategory> categories, Continuation<? super Unit> continuation);

    Object upsertCategories(List<MapCategory> categories, Continuation<? super Unit> continuation);

    /**
     * Completes with a List of Long, while the update and upsert variants complete with Unit.
     */
    Object insertCategories(List<MapCategory> categories, Continuation<? super List<Long>> continuation);

    /**
     * Receives maps, categories and joins in one call, so a caller need not chain three suspending
     * writes.
     */
    Object upsertAllInTransaction(List<Map2> maps, List<MapCategory> categories, List<MapCategoryJoin> joins, Continuation<? super Unit> continuation);

    Object updateMapCategoryJoins(List<MapCategoryJoin> joins, Continuation<? super Unit> continuation);

    Object upsertMapCategoryJoins(List<MapCategoryJoin> joins, Continuation<? super Unit> continuation);

    LiveData<List<Map2>> getAll();

    Object getAllMaps(Continuation<? super List<Map2>> continuation);

    Object insertMapCategoryJoins(List<MapCategoryJoin> joins, Continuation<? super List<Long>> continuation);

    LiveData<List<Map2>> getFavorites();

    LiveData<List<Map2>> observeMaps(List<String> ids);

    Object setFreeById(String id, Continuation<? super Unit> continuation);

    Object updateMaps(List<Map2> maps, Continuation<? super Unit> continuation);

    LiveData<List<MapCategory>> getCategories();

    Object upsertMaps(List<Map2> maps, Continuation<? super Unit> continuation);

    Object unlockById(String key, Continuation<? super Unit> continuation);

    LiveData<Map2> observeMap(String key);

    Object getMapsByIds(List<String> ids, Continuation<? super List<Map2>> continuation);

    Object insertMaps(List<Map2> maps, Continuation<? super List<Long>> continuation);

    Object setFavorite(String key, boolean enabled, Continuation<? super Unit> continuation);

    LiveData<List<Map2>> getMapsByCategory(String category);
}
