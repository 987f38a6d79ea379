/*
 * Maps Wallpaper, WallpaperCategory and WallpaperCategoryJoin objects to rows of three SQLite
 * tables through the single RoomDatabase given to the constructor. Writes go through the private
 * write helper, which runs a Callable through CoroutinesRoom.execute inside an explicit begin/end
 * transaction. One-off reads use CoroutinesRoom.execute without a transaction, and observed reads
 * go through the database's invalidation tracker. bindWallpaper fills the nine wallpaper columns
 * for both insert and update, and readWallpapers turns any cursor with those column names back
 * into objects, so the join query reuses it. Each pooled RoomSQLiteQuery is released once its path
 * no longer needs it.
 */
package app.skin.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.skin.model.Wallpaper;
import app.skin.model.WallpaperCategory;
import app.skin.model.WallpaperCategoryJoin;

import common.dao.DaoDefaultImpls;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes wallpapers, wallpaper categories and the join table linking them, in the way of
 * the other DAOs: inserts ignore rows that exist, updates match by key, the upserts run the
 * DaoDefaultImpls bodies in a transaction, and the LiveData queries rerun when their tables change.
 */
public final class WallpaperDaoImpl implements WallpaperDao {
    /**
     * Selects only the nine wallpaper columns, so the join's wallpaperId and categoryTitle never
     * reach readWallpapers; callers append their own WHERE clause to this string.
     */
    private static final String JOIN_COLUMNS = "SELECT wallpapers.id, wallpapers.imageUrl, wallpapers.srcUrl, wallpapers.likes,"
            + " wallpapers.price, wallpapers.createdAt, wallpapers.updatedAt, wallpapers.isUnlocked, wallpapers.isFavorite"
            + " FROM wallpapers INNER JOIN wallpaper_category_join ON wallpapers.id=wallpaper_category_join.wallpaperId";

    /**
     * Every adapter and shared statement below is bound to this one handle, and each write and
     * read path runs against it.
     */
    private final RoomDatabase __db;
    /**
     * Insert adapters write one row per list element and report the new row ids.
     */
    private final EntityInsertionAdapter<Wallpaper> __insertionAdapterOfWallpaper;
    private final EntityInsertionAdapter<WallpaperCategory> __insertionAdapterOfWallpaperCategory;
    private final EntityInsertionAdapter<WallpaperCategoryJoin> __insertionAdapterOfWallpaperCategoryJoin;
    /**
     * Update adapters rewrite whole rows matched by their key columns, one element at a time.
     */
    private final EntityDeletionOrUpdateAdapter<Wallpaper> __updateAdapterOfWallpaper;
    private final EntityDeletionOrUpdateAdapter<WallpaperCategory> __updateAdapterOfWallpaperCategory;
    private final EntityDeletionOrUpdateAdapter<WallpaperCategoryJoin> __updateAdapterOfWallpaperCategoryJoin;
    /**
     * Shared statements are compiled once and handed out by acquire and taken back by release, so
     * two callers must not hold one at the same time.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetFavorite;
    private final SharedSQLiteStatement __preparedStmtOfUnlockById;

    public WallpaperDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWallpaper = new EntityInsertionAdapter<Wallpaper>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row whose key already exists is left untouched, and the insert
                // reports -1 for it instead of failing.
                return "INSERT OR IGNORE INTO `wallpapers` (`id`,`imageUrl`,`srcUrl`,`likes`,`price`,`createdAt`,`updatedAt`,`isUnlocked`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Wallpaper value) {
                // Using the same binder as the update adapter keeps the nine placeholder positions
                // identical in both statements.
                bindWallpaper(stmt, value);
            }
        };
        this.__insertionAdapterOfWallpaperCategory = new EntityInsertionAdapter<WallpaperCategory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `wallpaper_categories` (`title`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallpaperCategory value) {
                stmt.bindString(1, value.title);
            }
        };
        this.__insertionAdapterOfWallpaperCategoryJoin = new EntityInsertionAdapter<WallpaperCategoryJoin>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `wallpaper_category_join` (`wallpaperId`,`categoryTitle`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallpaperCategoryJoin value) {
                stmt.bindString(1, value.wallpaperId);
                stmt.bindString(2, value.categoryTitle);
            }
        };
        this.__updateAdapterOfWallpaper = new EntityDeletionOrUpdateAdapter<Wallpaper>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 9 set every column, including id, and placeholder 10 is the
                // key used in WHERE.
                return "UPDATE OR ABORT `wallpapers` SET `id` = ?,`imageUrl` = ?,`srcUrl` = ?,`likes` = ?,`price` = ?,`createdAt` = ?,`updatedAt` = ?,`isUnlocked` = ?,`isFavorite` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Wallpaper value) {
                bindWallpaper(stmt, value);
                // bindWallpaper has already written this same id to placeholder 1, so a matched
                // row keeps its key while its other columns change.
                stmt.bindString(10, value.id);
            }
        };
        this.__updateAdapterOfWallpaperCategory = new EntityDeletionOrUpdateAdapter<WallpaperCategory>(__db) {
            @Override
            public String createQuery() {
                // Both placeholders receive the same title, so a call matches the row by its title
                // and writes that value back; a title not in the table matches nothing.
                return "UPDATE OR ABORT `wallpaper_categories` SET `title` = ? WHERE `title` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallpaperCategory value) {
                stmt.bindString(1, value.title);
                stmt.bindString(2, value.title);
            }
        };
        this.__updateAdapterOfWallpaperCategoryJoin = new EntityDeletionOrUpdateAdapter<WallpaperCategoryJoin>(__db) {
            @Override
            public String createQuery() {
                // The row is found by the pair wallpaperId and categoryTitle; placeholders 3 and 4
                // carry the match, and 1 and 2 carry the values written.
                return "UPDATE OR ABORT `wallpaper_category_join` SET `wallpaperId` = ?,`categoryTitle` = ? WHERE `wallpaperId` = ? AND `categoryTitle` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallpaperCategoryJoin value) {
                stmt.bindString(1, value.wallpaperId);
                stmt.bindString(2, value.categoryTitle);
                stmt.bindString(3, value.wallpaperId);
                stmt.bindString(4, value.categoryTitle);
            }
        };
        this.__preparedStmtOfSetFavorite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The new flag comes first and the id second, which is the order setFavorite
                // passes its arguments.
                return "UPDATE wallpapers SET isFavorite = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUnlockById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound; the statement sets isUnlocked to 1 and has no way to clear
                // it.
                return "UPDATE wallpapers SET isUnlocked = 1 WHERE id = ?";
            }
        };
    }

    /** Binds the nine columns of wallpapers in table order, booleans as 1 or 0. */
    private static void bindWallpaper(SupportSQLiteStatement stmt, Wallpaper value) {
        stmt.bindString(1, value.id);
        stmt.bindString(2, value.imageUrl);
        stmt.bindString(3, value.srcUrl);
        // likes and price are int fields widened to long here, and readWallpapers reads them back
        // with getInt.
        stmt.bindLong(4, value.likes);
        stmt.bindLong(5, value.price);
        stmt.bindLong(6, value.createdAt);
        stmt.bindLong(7, value.updatedAt);
        // SQLite has no boolean type, so true is stored as 1 and false as 0, matching the
        // isFavorite == 1 filter used in getFavoriteWallpapers.
        stmt.bindLong(8, value.isUnlocked ? 1 : 0);
        stmt.bindLong(9, value.isFavorite ? 1 : 0);
    }

    /** Reads every row of the cursor as a Wallpaper, columns found by name, and closes it. */
    private static List<Wallpaper> readWallpapers(Cursor cursor) {
        // The finally block closes the cursor even when getColumnIndexOrThrow fails because a
        // column name is absent from the result.
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int imageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int srcUrl = CursorUtil.getColumnIndexOrThrow(cursor, "srcUrl");
            int likes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
            int price = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int isUnlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isUnlocked");
            int isFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            // The list is sized from the row count up front, so an empty result gives an empty
            // list, never null.
            List<Wallpaper> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Any nonzero flag value reads as true, so a stored 2 would still come back as
                // unlocked or favorite.
                result.add(new Wallpaper(cursor.getString(id), cursor.getString(imageUrl), cursor.getString(srcUrl),
                        cursor.getInt(likes), cursor.getInt(price), cursor.getLong(createdAt), cursor.getLong(updatedAt),
                        cursor.getInt(isUnlocked) != 0, cursor.getInt(isFavorite) != 0));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /** A query with its string arguments bound in order. */
    private static RoomSQLiteQuery query(String sql, List<String> args) {
        // The query comes from Room's pool with room for one argument per list entry, and the
        // caller must release it when done.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.size());
        for (int i = 0; i < args.size(); i++) {
            // Placeholders are 1-based, so for args ["a","b"] the first ? gets "a" and the second
            // gets "b".
            statement.bindString(i + 1, args.get(i));
        }
        return statement;
    }

    /** "SELECT * FROM wallpapers WHERE id IN (?,...)" with one placeholder per id. */
    private static String idsQuery(List<String> ids) {
        StringBuilder sql = new StringBuilder("SELECT * FROM wallpapers WHERE id IN (");
        // Adds one comma-separated ? per id, so three ids produce "... WHERE id IN (?,?,?)", and
        // query then binds them in the same order.
        StringUtil.appendPlaceholders(sql, ids.size());
        return sql.append(")").toString();
    }

    /** LiveData of the wallpapers the query returns, rerun whenever one of the tables changes. */
    private LiveData<List<Wallpaper>> observe(final RoomSQLiteQuery statement, String... tables) {
        // The Callable runs again after every change to the listed tables and reuses the same
        // bound statement, so release cannot happen inside call and waits for finalize.
        return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<List<Wallpaper>>() {
            @Override
            public List<Wallpaper> call() {
                // readWallpapers closes the cursor, but the statement stays open for the next
                // rerun.
                return readWallpapers(DBUtil.query(__db, statement, false, null));
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /** Runs a write of the adapters in a transaction of its own. */
    private <T> Object write(final Callable<T> body, Continuation<? super T> continuation) {
        // Passing true runs the body on Room's transaction path, and the Callable below opens the
        // transaction itself.
        return CoroutinesRoom.execute(__db, true, new Callable<T>() {
            @Override
            public T call() throws Exception {
                __db.beginTransaction();
                try {
                    T result = body.call();
                    // setTransactionSuccessful is reached only when the body returns normally; if
                    // the body throws, endTransaction rolls back everything the body wrote.
                    __db.setTransactionSuccessful();
                    return result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /** Runs a shared UPDATE statement with its arguments bound in order, booleans as 1 or 0. */
    private Object update(final SharedSQLiteStatement shared, final Object[] args, Continuation<? super Unit> continuation) {
        // The shared statement is acquired inside the transaction, so its binding and execution
        // happen under the same lock as the write.
        return write(new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement stmt = shared.acquire();
                try {
                    for (int i = 0; i < args.length; i++) {
                        // Only Booleans and Strings are expected: a Boolean binds as 1 or 0, and
                        // any other value is cast to String, which throws ClassCastException for
                        // other types.
                        if (args[i] instanceof Boolean) {
                            stmt.bindLong(i + 1, (Boolean) args[i] ? 1 : 0);
                        } else {
                            stmt.bindString(i + 1, (String) args[i]);
                        }
                    }
                    // The count of changed rows is dropped, so updating an id that is not in the
                    // table completes without error.
                    stmt.executeUpdateDelete();
                    return Unit.INSTANCE;
                } finally {
                    // The statement goes back to its SharedSQLiteStatement even when binding or
                    // execution throws, so the next caller can acquire it.
                    shared.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateCategories(final List<WallpaperCategory> categories, Continuation<? super Unit> continuation) {
        return write(new Callable<Unit>() {
            @Override
            public Unit call() {
                // handleMultiple runs the update once per element, all inside the transaction
                // opened by write.
                __updateAdapterOfWallpaperCategory.handleMultiple(categories);
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Object upsertCategories(final List<WallpaperCategory> categories, Continuation<? super Unit> continuation) {
        // The upsert body in DaoDefaultImpls calls back into this DAO's insert and update methods;
        // each of those opens its own transaction, which nests inside the one opened here.
        return RoomDatabaseKt.withTransaction(__db, p -> DaoDefaultImpls.upsertWallpaperCategories(this, categories, p), continuation);
    }

    @Override
    public Object insertCategories(final List<WallpaperCategory> categories, Continuation<? super List<Long>> continuation) {
        return write(new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                // Ids come back in list order, and rows skipped by OR IGNORE appear as -1.
                return __insertionAdapterOfWallpaperCategory.insertAndReturnIdsList(categories);
            }
        }, continuation);
    }

    @Override
    public Object upsertAllInTransaction(final List<Wallpaper> wallpapers, final List<WallpaperCategory> categories,
            final List<WallpaperCategoryJoin> joins, Continuation<? super Unit> continuation) {
        // Wallpapers, categories and joins are written in one outer transaction, so a failure in
        // any of them rolls back all three lists.
        return RoomDatabaseKt.withTransaction(__db,
                p -> DaoDefaultImpls.updateAllWallpapersInTransaction(this, wallpapers, categories, joins, p), continuation);
    }

    @Override
    public Object unlockById(String key, Continuation<? super Unit> continuation) {
        // The key is the only argument and binds to the single id placeholder.
        return update(__preparedStmtOfUnlockById, new Object[] {key}, continuation);
    }

    @Override
    public Object updateWallpapers(final List<Wallpaper> wallpapers, Continuation<? super Unit> continuation) {
        return write(new Callable<Unit>() {
            @Override
            public Unit call() {
                __updateAdapterOfWallpaper.handleMultiple(wallpapers);
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Object getWallpaperCount(Continuation<? super Long> continuation) {
        // The statement is acquired before execute and released in the finally block below, after
        // its cursor closes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM wallpapers", 0);
        return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
            @Override
            public Long call() {
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // COUNT(*) returns one row, so the null branch is taken only if the cursor has
                    // no first row.
                    return cursor.moveToFirst() ? cursor.getLong(0) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /** The five wallpapers with the most likes, for the home page. */
    @Override
    public LiveData<List<Wallpaper>> getAll() {
        // Rows with equal likes come back in no fixed order, so which of them fills the last
        // places can vary.
        return observe(RoomSQLiteQuery.acquire("SELECT * FROM wallpapers ORDER BY likes DESC LIMIT 5", 0), "wallpapers");
    }

    @Override
    public Object updateWallpaperCategoryJoins(final List<WallpaperCategoryJoin> joins, Continuation<? super Unit> continuation) {
        return write(new Callable<Unit>() {
            @Override
            public Unit call() {
                __updateAdapterOfWallpaperCategoryJoin.handleMultiple(joins);
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Object insertWallpapers(final List<Wallpaper> wallpapers, Continuation<? super List<Long>> continuation) {
        return write(new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                return __insertionAdapterOfWallpaper.insertAndReturnIdsList(wallpapers);
            }
        }, continuation);
    }

    @Override
    public Object upsertWallpapers(final List<Wallpaper> wallpapers, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, p -> DaoDefaultImpls.upsertWallpapers(this, wallpapers, p), continuation);
    }

    @Override
    public LiveData<Wallpaper> observeWallpaperByKey(String key) {
        // In SQLite, == compares the same way as =, so this matches exactly one id value.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM wallpapers WHERE id == ?", 1);
        statement.bindString(1, key);
        return __db.getInvalidationTracker().createLiveData(new String[] {"wallpapers"}, false, new Callable<Wallpaper>() {
            @Override
            public Wallpaper call() {
                List<Wallpaper> found = readWallpapers(DBUtil.query(__db, statement, false, null));
                // The LiveData carries null while no row has this id, and the first row otherwise.
                return found.isEmpty() ? null : found.get(0);
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object getWallpapersByIds(List<String> ids, Continuation<? super List<Wallpaper>> continuation) {
        // The statement is built and bound on the calling thread, then read on Room's executor and
        // released once read.
        final RoomSQLiteQuery statement = query(idsQuery(ids), ids);
        return CoroutinesRoom.execute(__db, false, new Callable<List<Wallpaper>>() {
            @Override
            public List<Wallpaper> call() {
                try {
                    return readWallpapers(DBUtil.query(__db, statement, false, null));
                } finally {
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<Wallpaper>> getFavoriteWallpapers() {
        // Matches only rows whose flag was stored as 1 by bindWallpaper or setFavorite.
        return observe(RoomSQLiteQuery.acquire("SELECT * FROM wallpapers WHERE isFavorite == 1", 0), "wallpapers");
    }

    @Override
    public Object upsertWallpaperCategoryJoins(final List<WallpaperCategoryJoin> joins, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, p -> DaoDefaultImpls.upsertWallpaperCategoryJoins(this, joins, p), continuation);
    }

    @Override
    public LiveData<List<WallpaperCategory>> categoriesPublisher() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM wallpaper_categories", 0);
        // Only the categories table is tracked, so changes to joins or wallpapers do not rerun
        // this query.
        return __db.getInvalidationTracker().createLiveData(new String[] {"wallpaper_categories"}, false, new Callable<List<WallpaperCategory>>() {
            @Override
            public List<WallpaperCategory> call() {
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    List<WallpaperCategory> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new WallpaperCategory(cursor.getString(title)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object setFavorite(String key, boolean value, Continuation<? super Unit> continuation) {
        // The value comes before the key, matching the placeholder order of UPDATE wallpapers SET
        // isFavorite = ? WHERE id = ?.
        return update(__preparedStmtOfSetFavorite, new Object[] {value, key}, continuation);
    }

    @Override
    public Object insertWallpaperCategoryJoins(final List<WallpaperCategoryJoin> joins, Continuation<? super List<Long>> continuation) {
        return write(new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                // Ids follow list order, and a pair already present is ignored and reported as -1.
                return __insertionAdapterOfWallpaperCategoryJoin.insertAndReturnIdsList(joins);
            }
        }, continuation);
    }

    @Override
    public LiveData<List<Wallpaper>> wallpapersByCategory(String category) {
        List<String> args = new ArrayList<>();
        args.add(category);
        // Both tables are tracked, so adding or removing a join reruns the query even when no
        // wallpaper row changes.
        return observe(query(JOIN_COLUMNS + " WHERE wallpaper_category_join.categoryTitle=?", args),
                "wallpapers", "wallpaper_category_join");
    }

    /** The wallpaper with this id, as a list of one, for the slider opened on a single wallpaper. */
    @Override
    public LiveData<List<Wallpaper>> observeWallpapersByKey(String key) {
        List<String> args = new ArrayList<>();
        args.add(key);
        // observe keeps this bound statement for every rerun and releases it only in finalize.
        return observe(query("SELECT * FROM wallpapers WHERE id == ?", args), "wallpapers");
    }
}
