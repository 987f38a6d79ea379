/*
 * Builds observed queries for the DAOs over one RoomDatabase. b passes the table names,
 * transaction flag and query callable to the database's InvalidationTracker, and gets back the
 * LiveData it makes.
 */
package n.s;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * The database's InvalidationTracker under the name R8 gave it; b makes the LiveData that reruns a
 * query whenever one of the named tables changes.
 */
public final class i {
    private final RoomDatabase database;

    public i(RoomDatabase database) {
        this.database = database;
    }

    public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        // The tracker is fetched on every call rather than kept, so only the database reference is
        // stored.
        return database.getInvalidationTracker().createLiveData(tableNames, inTransaction, computeFunction);
    }
}
