/*
 * Holds one lazily created AppDb: the first getDatabase or getInstance call runs AppDbFactory, and
 * later calls return that same object.
 */
package app.data.database;

import com.dradevik.master.data.local.AppDb;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppDbProvider {

    public static final AppDbProvider instance = null;

    public static final Lazy database = LazyKt.lazy(AppDbFactory.INSTANCE);

    public static final AppDb getDatabase() {
        return (AppDb) database.getValue();
    }

    public static AppDb getInstance() {
        return getDatabase();
    }
}
