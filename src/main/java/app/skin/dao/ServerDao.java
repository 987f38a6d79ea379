/*
 * Declares how servers, their categories and the server-category joins are read and written.
 * Methods returning LiveData are observed reads. Every other method takes a Continuation as its
 * last parameter, which makes it a suspend function when called from Kotlin. For each list type
 * the interface offers separate update, insert and upsert calls, and the insert calls report a
 * List of Long.
 */
package app.skin.dao;

import androidx.lifecycle.LiveData;

import app.skin.model.Server;
import app.skin.model.ServerCategory;
import app.skin.model.ServerCategoryJoin;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Data access for Server rows, their categories and the join rows linking them. Categories and
 * joins refer to a category only by its title string.
 */
public interface ServerDao {
    /**
     * LiveData pushes each new list to its active observers, so callers observe changes rather
     * than poll.
     */
    LiveData<List<Server>> getAll();

    /**
     * Methods that take a Continuation hand their result to it. The declared Object return carries
     * no typed value.
     */
    Object insertServers(List<Server> list, Continuation<? super List<Long>> continuation);

    Object updateServers(List<Server> list, Continuation<? super Unit> continuation);

    LiveData<List<ServerCategory>> getCategories();

    Object updateCategories(List<ServerCategory> list, Continuation<? super Unit> continuation);

    Object upsertCategories(List<ServerCategory> list, Continuation<? super Unit> continuation);

    Object insertCategories(List<ServerCategory> list, Continuation<? super List<Long>> continuation);

    LiveData<List<Server>> observeFavorites();

    /**
     * A one-off lookup, unlike getServers, which takes the same kind of id list but returns
     * LiveData.
     */
    Object getServersByIds(List<String> list, Continuation<? super List<Server>> continuation);

    /**
     * Takes servers, categories and joins in one call, so all three lists are written by a single
     * operation.
     */
    Object upsertAllInTransaction(List<Server> servers, List<ServerCategory> categories, List<ServerCategoryJoin> joins, Continuation<? super Unit> continuation);

    LiveData<Server> getServer(String id);

    /**
     * UnlockServerCoroutine calls this with its serverId; from Kotlin the Continuation is supplied
     * by the suspend call.
     */
    Object unlockById(String id, Continuation<? super Unit> continuation);

    /**
     * ServerSetFavoriteJob calls this with its serverId and favorite flag.
     */
    Object setServerFavorite(String id, boolean favorite, Continuation<? super Unit> continuation);

    LiveData<List<Server>> getServers(List<String> list);

    /**
     * categoryTitle takes the same string as ServerCategory.title and
     * ServerCategoryJoin.categoryTitle.
     */
    LiveData<List<Server>> getServersByCategory(String categoryTitle);

    Object updateServerCategoryJoins(List<ServerCategoryJoin> list, Continuation<? super Unit> continuation);

    Object insertServerCategoryJoins(List<ServerCategoryJoin> list, Continuation<? super List<Long>> continuation);

    Object upsertServerCategoryJoins(List<ServerCategoryJoin> list, Continuation<? super Unit> continuation);

    /**
     * Shares its list type with insertServers and updateServers, so callers choose among the three
     * by the kind of write they need.
     */
    Object upsertServers(List<Server> list, Continuation<? super Unit> continuation);
}
