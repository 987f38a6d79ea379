/*
 * Implements MapDao over a Room database for three tables: maps, map_categories and the
 * map_category_join link table. The constructor builds one insert adapter and one update adapter
 * per table, plus three fixed UPDATE statements, all against the shared __db, and every method
 * below reuses them. Single writes run through CoroutinesRoom.execute with its transaction flag
 * set, and upserts hand the work to DaoDefaultImpls inside RoomDatabaseKt.withTransaction. Reads
 * either run once as suspend calls or are wrapped as LiveData. Every read maps cursor rows to Map2
 * or MapCategory by column name and turns stored 0/1 integers back into booleans.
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
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.skin.model.Map2;
import app.skin.model.MapCategory;
import app.skin.model.MapCategoryJoin;
import common.dao.DaoDefaultImpls;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import n.b.k.k.i;

/**
 * All state lives in the final fields set by the constructor, so one instance can be shared by
 * every caller. Adapters and statements are made once and reused by each call instead of being
 * rebuilt per query.
 */
public final class MapDaoImpl implements MapDao {
    /**
     * Database handle shared by every method: adapters and statements are built against it, and
     * each query, transaction and LiveData below goes through it.
     */
    public final n.s.k __db;
    /**
     * Adapter for Map2 rows whose b() returns an INSERT OR IGNORE. A row that breaks a uniqueness
     * or primary-key constraint on maps is skipped rather than failing the rest of the list.
     */
    public final n.s.e<Map2> __insertionAdapterOfMap;
    public final n.s.e<MapCategoryJoin> __insertionAdapterOfMapCategoryJoin;
    public final n.s.e<MapCategory> __insertionAdapterOfMapCategory;
    /**
     * Adapter for Map2 updates; its d() binds all sixteen columns and then the id a second time
     * for the WHERE clause.
     */
    public final n.s.d_2<Map2> __updateAdapterOfMap;
    public final n.s.d_2<MapCategoryJoin> __updateAdapterOfMapCategoryJoin;
    public final n.s.d_2<MapCategory> __updateAdapterOfMapCategory;
    /**
     * Three single-table UPDATE statements, each used by exactly one method: setFavorite,
     * setFreeById and unlockById respectively.
     */
    public final n.s.v_2 setFavoriteStatement;
    public final n.s.v_2 setFreeStatement;
    public final n.s.v_2 setUnlockedStatement;

    /**
     * Builds every adapter and statement against the given database, so later calls only bind
     * values and run them.
     */
    public MapDaoImpl(n.s.k database) {
        this.__db = database;
        this.__insertionAdapterOfMap = new n.s.e<Map2>(database) {
            @Override
            public String b() {
                // The sixteen column names and the sixteen ? marks must stay in the same order as
                // the bind positions in d() below. Adding a column means changing this SQL, the
                // binds and the Map2 constructor calls in the readers together.
                return "INSERT OR IGNORE INTO `maps` (`id`,`icon`,`preview`,`title`,`description`,`link`,`versions`,`size`,`rating`,`downloads`,`likes`,`price`,`similar`,`isFree`,`isUnlocked`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one Map2 into the statement; positions are 1-based and follow the column list
            // in b() exactly, e.g. icon goes to position 2 and isFavorite to 16.
            @Override
            public void d(n.u.a.f.f statement, Map2 value) {
                // Each String field is checked for null first, so a missing value is stored as SQL
                // NULL instead of being passed to bindString.
                if (value.id == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, value.id);
                }
                if (value.icon == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, value.icon);
                }
                if (value.preview == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, value.preview);
                }
                if (value.title == null) {
                    statement.e.bindNull(4);
                } else {
                    statement.e.bindString(4, value.title);
                }
                if (value.description == null) {
                    statement.e.bindNull(5);
                } else {
                    statement.e.bindString(5, value.description);
                }
                if (value.link == null) {
                    statement.e.bindNull(6);
                } else {
                    statement.e.bindString(6, value.link);
                }
                if (value.versions == null) {
                    statement.e.bindNull(7);
                } else {
                    statement.e.bindString(7, value.versions);
                }
                if (value.size == null) {
                    statement.e.bindNull(8);
                } else {
                    statement.e.bindString(8, value.size);
                }
                // The four numeric fields are bound as longs with no null branch; e.g. a rating of
                // 5 binds the integer 5 at position 9 and is read back with getInt.
                statement.e.bindLong(9, value.rating);
                statement.e.bindLong(10, value.downloads);
                statement.e.bindLong(11, value.likes);
                statement.e.bindLong(12, value.price);
                if (value.similar == null) {
                    statement.e.bindNull(13);
                } else {
                    statement.e.bindString(13, value.similar);
                }
                // Booleans are stored as integers: true binds 1 and false binds 0 at positions 14
                // to 16. The readers turn them back with a non-zero test, so the round trip keeps
                // the value.
                statement.e.bindLong(14, value.free ? 1 : 0);
                statement.e.bindLong(15, value.unlocked ? 1 : 0);
                statement.e.bindLong(16, value.favorite ? 1 : 0);
            }
        };
        this.__insertionAdapterOfMapCategoryJoin = new n.s.e<MapCategoryJoin>(database) {
            @Override
            public String b() {
                // Both link columns are bound. With OR IGNORE, a pair rejected by a constraint on
                // map_category_join is skipped rather than aborting the batch.
                return "INSERT OR IGNORE INTO `map_category_join` (`mapId`,`categoryTitle`) VALUES (?,?)";
            }

            @Override
            public void d(n.u.a.f.f statement, MapCategoryJoin value) {
                // mapId goes to position 1 and categoryTitle to 2, the same order as the column
                // list in b().
                if (value.mapId == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, value.mapId);
                }
                if (value.categoryTitle == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, value.categoryTitle);
                }
            }
        };
        this.__insertionAdapterOfMapCategory = new n.s.e<MapCategory>(database) {
            @Override
            public String b() {
                // Categories hold a single title column; a title the table's constraints reject is
                // skipped silently because of OR IGNORE.
                return "INSERT OR IGNORE INTO `map_categories` (`title`) VALUES (?)";
            }

            @Override
            public void d(n.u.a.f.f statement, MapCategory value) {
                if (value.title == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, value.title);
                }
            }
        };
        this.__updateAdapterOfMap = new n.s.d_2<Map2>(database) {
            @Override
            public String b() {
                // OR ABORT makes a constraint violation fail the statement instead of being
                // ignored. The row is found by the 17th ?, and position 1 is bound from the same
                // id field, so an update never moves a map to a different id.
                return "UPDATE OR ABORT `maps` SET `id` = ?,`icon` = ?,`preview` = ?,`title` = ?,`description` = ?,`link` = ?,`versions` = ?,`size` = ?,`rating` = ?,`downloads` = ?,`likes` = ?,`price` = ?,`similar` = ?,`isFree` = ?,`isUnlocked` = ?,`isFavorite` = ? WHERE `id` = ?";
            }

            // Binds the same sixteen positions as the insert adapter, then adds the WHERE key. The
            // two binding blocks must change together if a column is added.
            @Override
            public void d(n.u.a.f.f statement, Map2 value) {
                if (value.id == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, value.id);
                }
                if (value.icon == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, value.icon);
                }
                if (value.preview == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, value.preview);
                }
                if (value.title == null) {
                    statement.e.bindNull(4);
                } else {
                    statement.e.bindString(4, value.title);
                }
                if (value.description == null) {
                    statement.e.bindNull(5);
                } else {
                    statement.e.bindString(5, value.description);
                }
                if (value.link == null) {
                    statement.e.bindNull(6);
                } else {
                    statement.e.bindString(6, value.link);
                }
                if (value.versions == null) {
                    statement.e.bindNull(7);
                } else {
                    statement.e.bindString(7, value.versions);
                }
                if (value.size == null) {
                    statement.e.bindNull(8);
                } else {
                    statement.e.bindString(8, value.size);
                }
                statement.e.bindLong(9, value.rating);
                statement.e.bindLong(10, value.downloads);
                statement.e.bindLong(11, value.likes);
                statement.e.bindLong(12, value.price);
                if (value.similar == null) {
                    statement.e.bindNull(13);
                } else {
                    statement.e.bindString(13, value.similar);
                }
                statement.e.bindLong(14, value.free ? 1 : 0);
                statement.e.bindLong(15, value.unlocked ? 1 : 0);
                statement.e.bindLong(16, value.favorite ? 1 : 0);
                // Position 17 feeds WHERE `id` = ? and repeats the value at position 1. A Map2
                // whose id has no row updates nothing, and a null id matches no row because NULL
                // never compares equal in SQL.
                if (value.id == null) {
                    statement.e.bindNull(17);
                } else {
                    statement.e.bindString(17, value.id);
                }
            }
        };
        this.__updateAdapterOfMapCategoryJoin = new n.s.d_2<MapCategoryJoin>(database) {
            @Override
            public String b() {
                // Both columns are also the WHERE key, and d() binds the same two values to both
                // halves. A matching row is therefore rewritten with its own values, and a pair
                // with no row updates nothing.
                return "UPDATE OR ABORT `map_category_join` SET `mapId` = ?,`categoryTitle` = ? WHERE `mapId` = ? AND `categoryTitle` = ?";
            }

            @Override
            public void d(n.u.a.f.f statement, MapCategoryJoin value) {
                if (value.mapId == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, value.mapId);
                }
                if (value.categoryTitle == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, value.categoryTitle);
                }
                // Positions 3 and 4 repeat mapId and categoryTitle for the WHERE clause. A null in
                // either field compares against NULL, which in SQL matches no row.
                if (value.mapId == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, value.mapId);
                }
                if (value.categoryTitle == null) {
                    statement.e.bindNull(4);
                } else {
                    statement.e.bindString(4, value.categoryTitle);
                }
            }
        };
        this.__updateAdapterOfMapCategory = new n.s.d_2<MapCategory>(database) {
            @Override
            public String b() {
                // SET and WHERE receive the same title, so a match only rewrites the row with
                // identical content, and a null title matches nothing.
                return "UPDATE OR ABORT `map_categories` SET `title` = ? WHERE `title` = ?";
            }

            @Override
            public void d(n.u.a.f.f statement, MapCategory value) {
                if (value.title == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, value.title);
                }
                if (value.title == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, value.title);
                }
            }
        };
        // Takes two parameters: the flag value at position 1 and the map id at position 2,
        // matching the binds in setFavorite.
        this.setFavoriteStatement = new n.s.v_2(database) {
            @Override
            public String b() {
                return "UPDATE maps SET isFavorite = ? WHERE id = ?";
            }
        };
        this.setFreeStatement = new n.s.v_2(database) {
            @Override
            public String b() {
                // The flag is the literal 1, so this statement can only set isFree, never clear
                // it, and its only parameter is the id.
                return "UPDATE maps SET isFree = 1 WHERE id = ?";
            }
        };
        this.setUnlockedStatement = new n.s.v_2(database) {
            @Override
            public String b() {
                // As with isFree, the literal 1 means this can only set isUnlocked; the id is the
                // single parameter.
                return "UPDATE maps SET isUnlocked = 1 WHERE id = ?";
            }
        };
    }

    /**
     * Runs through CoroutinesRoom.execute with the transaction flag true. Inside, c() is called
     * before the adapter, i() only after the adapter returns, and e() in finally on every path. A
     * thrown exception therefore skips i() but still reaches e().
     */
    @Override
    public Object updateCategories(final List<MapCategory> list, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MapDaoImpl.this.__db.c();
                try {
                    // The whole list goes to the update adapter in one call, and an empty list
                    // still passes through c(), i() and e().
                    MapDaoImpl.this.__updateAdapterOfMapCategory.e(list);
                    // Reached only when the adapter call did not throw, so it is skipped on any
                    // failure.
                    MapDaoImpl.this.__db.i();
                    return Unit.INSTANCE;
                } finally {
                    MapDaoImpl.this.__db.e();
                }
            }
        }, $completion);
    }

    @Override
    public Object upsertCategories(final List<MapCategory> list, Continuation<? super Unit> $completion) {
        // runs the interface's default implementation inside a transaction
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                // p1 is the continuation withTransaction supplies for its block and is passed
                // straight through. The helper's work therefore runs as that transaction's block.
                return DaoDefaultImpls.upsertMapCategories(MapDaoImpl.this, list, p1);
            }
        }, $completion);
    }

    /**
     * Returns the List<Long> the insertion adapter gives for the list, handed back only after i()
     * has run. It follows the same c(), i(), e() order as updateCategories.
     */
    @Override
    public Object insertCategories(final List<MapCategory> list, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                MapDaoImpl.this.__db.c();
                try {
                    // Categories rejected under OR IGNORE do not stop the remaining titles in the
                    // list.
                    List<Long> result = MapDaoImpl.this.__insertionAdapterOfMapCategory.e(list);
                    MapDaoImpl.this.__db.i();
                    return result;
                } finally {
                    MapDaoImpl.this.__db.e();
                }
            }
        }, $completion);
    }

    /**
     * All three lists go to one DaoDefaultImpls call inside a single withTransaction block. Maps,
     * categories and joins written by that helper through this database share one transaction.
     */
    @Override
    public Object upsertAllInTransaction(final List<Map2> maps, final List<MapCategory> categories, final List<MapCategoryJoin> joins, Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                return DaoDefaultImpls.updateAllMapsInTransaction(MapDaoImpl.this, maps, categories, joins, p1);
            }
        }, $completion);
    }

    /**
     * Same pattern as updateCategories, using the join update adapter. Each pair is matched on
     * both columns and rewritten with the same values.
     */
    @Override
    public Object updateMapCategoryJoins(final List<MapCategoryJoin> list, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MapDaoImpl.this.__db.c();
                try {
                    MapDaoImpl.this.__updateAdapterOfMapCategoryJoin.e(list);
                    MapDaoImpl.this.__db.i();
                    return Unit.INSTANCE;
                } finally {
                    MapDaoImpl.this.__db.e();
                }
            }
        }, $completion);
    }

    /**
     * Runs the link-table upsert helper as a withTransaction block, passing this DAO, the list and
     * the block's continuation unchanged.
     */
    @Override
    public Object upsertMapCategoryJoins(final List<MapCategoryJoin> list, Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                return DaoDefaultImpls.upsertMapCategoryJoins(MapDaoImpl.this, list, p1);
            }
        }, $completion);
    }

    /**
     * LiveData of at most five maps with rating exactly 5, highest likes first. Rows with equal
     * likes come back in an order SQLite does not fix, and a map rated 4 never appears however
     * many likes it has.
     */
    @Override
    public LiveData<List<Map2>> getAll() {
        // The query has no parameters, so the argument count given to acquire is 0; the embedded
        // newlines and spaces are only whitespace to SQLite.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("\n        SELECT * FROM maps\n        WHERE rating=5\n        ORDER BY likes DESC\n        LIMIT 5\n        ", 0);
        return this.__db.e.b(new String[]{"maps"}, false, new Callable<List<Map2>>() {
            @Override
            public List<Map2> call() throws Exception {
                // Runs the query without copying the cursor and without a cancellation signal
                // (false and null).
                Cursor _cursor = DBUtil.query(MapDaoImpl.this.__db, sql, false, null);
                try {
                    // The int from i.E for each column name is used as the cursor column index
                    // below. Values are therefore read by name and do not depend on the order of
                    // columns in SELECT *.
                    int _cursorIndexOfId = i.E(_cursor, "id");
                    int _cursorIndexOfIcon = i.E(_cursor, "icon");
                    int _cursorIndexOfPreview = i.E(_cursor, "preview");
                    int _cursorIndexOfTitle = i.E(_cursor, "title");
                    int _cursorIndexOfDescription = i.E(_cursor, "description");
                    int _cursorIndexOfLink = i.E(_cursor, "link");
                    int _cursorIndexOfVersions = i.E(_cursor, "versions");
                    int _cursorIndexOfSize = i.E(_cursor, "size");
                    int _cursorIndexOfRating = i.E(_cursor, "rating");
                    int _cursorIndexOfDownloads = i.E(_cursor, "downloads");
                    int _cursorIndexOfLikes = i.E(_cursor, "likes");
                    int _cursorIndexOfPrice = i.E(_cursor, "price");
                    int _cursorIndexOfSimilar = i.E(_cursor, "similar");
                    int _cursorIndexOfIsFree = i.E(_cursor, "isFree");
                    int _cursorIndexOfIsUnlocked = i.E(_cursor, "isUnlocked");
                    int _cursorIndexOfIsFavorite = i.E(_cursor, "isFavorite");
                    // Presizes the list to the row count; an empty result gives an empty list,
                    // never null.
                    List<Map2> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        String _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        String _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
                        String _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        int _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        int _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        int _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        String _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        // Starts true and is cleared only when the stored value is exactly 0. This
                        // gives the same result as the != 0 test used for isFree and isUnlocked: a
                        // stored 1 reads true and 0 reads false.
                        boolean _tmpIsFavorite = true;
                        boolean _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree) != 0;
                        boolean _tmpIsUnlocked = _cursor.getInt(_cursorIndexOfIsUnlocked) != 0;
                        if (_cursor.getInt(_cursorIndexOfIsFavorite) == 0) {
                            _tmpIsFavorite = false;
                        }
                        // Arguments follow the Map2 constructor order, with the three flags last
                        // as free, unlocked, favorite. Swapping them here would silently mix up
                        // the flags.
                        Map2 _item = new Map2(_tmpId, _tmpIcon, _tmpPreview, _tmpTitle, _tmpDescription, _tmpLink, _tmpVersions, _tmpSize, _tmpRating, _tmpDownloads, _tmpLikes, _tmpPrice, _tmpSimilar, _tmpIsFree, _tmpIsUnlocked, _tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if reading a row throws; the query
                    // object is not released here.
                    _cursor.close();
                }
            }

            // The query is released only when this Callable is finalized. Releasing it instead of
            // in call()'s finally keeps sql bound for any later call() on the same Callable.
            @Override
            public void finalize() {
                sql.release();
            }
        });
    }

    /**
     * One-shot suspend read of every row in maps, with no ordering, run through
     * CoroutinesRoom.execute with the transaction flag false.
     */
    @Override
    public Object getAllMaps(Continuation<? super List<Map2>> $completion) {
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM maps", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<Map2>>() {
            @Override
            public List<Map2> call() throws Exception {
                Cursor _cursor = DBUtil.query(MapDaoImpl.this.__db, sql, false, null);
                try {
                    int _cursorIndexOfId = i.E(_cursor, "id");
                    int _cursorIndexOfIcon = i.E(_cursor, "icon");
                    int _cursorIndexOfPreview = i.E(_cursor, "preview");
                    int _cursorIndexOfTitle = i.E(_cursor, "title");
                    int _cursorIndexOfDescription = i.E(_cursor, "description");
                    int _cursorIndexOfLink = i.E(_cursor, "link");
                    int _cursorIndexOfVersions = i.E(_cursor, "versions");
                    int _cursorIndexOfSize = i.E(_cursor, "size");
                    int _cursorIndexOfRating = i.E(_cursor, "rating");
                    int _cursorIndexOfDownloads = i.E(_cursor, "downloads");
                    int _cursorIndexOfLikes = i.E(_cursor, "likes");
                    int _cursorIndexOfPrice = i.E(_cursor, "price");
                    int _cursorIndexOfSimilar = i.E(_cursor, "similar");
                    int _cursorIndexOfIsFree = i.E(_cursor, "isFree");
                    int _cursorIndexOfIsUnlocked = i.E(_cursor, "isUnlocked");
                    int _cursorIndexOfIsFavorite = i.E(_cursor, "isFavorite");
                    // An empty table yields an empty list; each row becomes a new Map2 built with
                    // the same column mapping as getAll.
                    List<Map2> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        String _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        String _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
                        String _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        int _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        int _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        int _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        String _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        boolean _tmpIsFavorite = true;
                        boolean _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree) != 0;
                        boolean _tmpIsUnlocked = _cursor.getInt(_cursorIndexOfIsUnlocked) != 0;
                        if (_cursor.getInt(_cursorIndexOfIsFavorite) == 0) {
                            _tmpIsFavorite = false;
                        }
                        Map2 _item = new Map2(_tmpId, _tmpIcon, _tmpPreview, _tmpTitle, _tmpDescription, _tmpLink, _tmpVersions, _tmpSize, _tmpRating, _tmpDownloads, _tmpLikes, _tmpPrice, _tmpSimilar, _tmpIsFree, _tmpIsUnlocked, _tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This Callable runs once through CoroutinesRoom.execute, so the query is
                    // released in the same finally right after the cursor closes.
                    sql.release();
                }
            }
        }, $completion);
    }

    /**
     * Same c(), i(), e() order as insertCategories, using the link-table insertion adapter; pairs
     * rejected under OR IGNORE are skipped.
     */
    @Override
    public Object insertMapCategoryJoins(final List<MapCategoryJoin> list, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                MapDaoImpl.this.__db.c();
                try {
                    List<Long> result = MapDaoImpl.this.__insertionAdapterOfMapCategoryJoin.e(list);
                    MapDaoImpl.this.__db.i();
                    return result;
                } finally {
                    MapDaoImpl.this.__db.e();
                }
            }
        }, $completion);
    }

    /**
     * Matches isFavorite == 1 exactly. The writers here store only 1 or 0 in that column, so every
     * row setFavorite marked true is included.
     */
    @Override
    public LiveData<List<Map2>> getFavorites() {
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM maps WHERE isFavorite == 1", 0);
        return this.__db.e.b(new String[]{"maps"}, false, new Callable<List<Map2>>() {
            @Override
            public List<Map2> call() throws Exception {
                Cursor _cursor = DBUtil.query(MapDaoImpl.this.__db, sql, false, null);
                try {
                    int _cursorIndexOfId = i.E(_cursor, "id");
                    int _cursorIndexOfIcon = i.E(_cursor, "icon");
                    int _cursorIndexOfPreview = i.E(_cursor, "preview");
                    int _cursorIndexOfTitle = i.E(_cursor, "title");
                    int _cursorIndexOfDescription = i.E(_cursor, "description");
                    int _cursorIndexOfLink = i.E(_cursor, "link");
                    int _cursorIndexOfVersions = i.E(_cursor, "versions");
                    int _cursorIndexOfSize = i.E(_cursor, "size");
                    int _cursorIndexOfRating = i.E(_cursor, "rating");
                    int _cursorIndexOfDownloads = i.E(_cursor, "downloads");
                    int _cursorIndexOfLikes = i.E(_cursor, "likes");
                    int _cursorIndexOfPrice = i.E(_cursor, "price");
                    int _cursorIndexOfSimilar = i.E(_cursor, "similar");
                    int _cursorIndexOfIsFree = i.E(_cursor, "isFree");
                    int _cursorIndexOfIsUnlocked = i.E(_cursor, "isUnlocked");
                    int _cursorIndexOfIsFavorite = i.E(_cursor, "isFavorite");
                    List<Map2> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        String _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        String _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
                        String _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        int _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        int _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        int _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        String _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        boolean _tmpIsFavorite = true;
                        boolean _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree) != 0;
                        boolean _tmpIsUnlocked = _cursor.getInt(_cursorIndexOfIsUnlocked) != 0;
                        if (_cursor.getInt(_cursorIndexOfIsFavorite) == 0) {
                            _tmpIsFavorite = false;
                        }
                        Map2 _item = new Map2(_tmpId, _tmpIcon, _tmpPreview, _tmpTitle, _tmpDescription, _tmpLink, _tmpVersions, _tmpSize, _tmpRating, _tmpDownloads, _tmpLikes, _tmpPrice, _tmpSimilar, _tmpIsFree, _tmpIsUnlocked, _tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                sql.release();
            }
        });
    }

    /**
     * Builds the IN list at call time. For ids ["a", "b"] the SQL becomes SELECT * FROM maps WHERE
     * id in (?,?) with two arguments, "a" bound at 1 and "b" at 2.
     */
    @Override
    public LiveData<List<Map2>> observeMaps(List<String> ids) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM maps WHERE id in (");
        int _inputSize = ids.size();
        // appendPlaceholders writes _inputSize comma-separated ? marks, so this count must equal
        // the number of binds done by the loop below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        // Parameter positions are 1-based, and every id advances _argIndex by one whether it is
        // null or not, keeping positions aligned with the ? marks.
        int _argIndex = 1;
        for (String _item : ids) {
            // A null id binds SQL NULL, and id in (NULL) never matches, so null entries add
            // nothing to the result.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is bound once here, so the returned LiveData is tied to this id list for
        // its whole life; another list needs another call.
        return this.__db.e.b(new String[]{"maps"}, false, new Callable<List<Map2>>() {
            @Override
            public List<Map2> call() throws Exception {
                Cursor _cursor = DBUtil.query(MapDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = i.E(_cursor, "id");
                    int _cursorIndexOfIcon = i.E(_cursor, "icon");
                    int _cursorIndexOfPreview = i.E(_cursor, "preview");
                    int _cursorIndexOfTitle = i.E(_cursor, "title");
                    int _cursorIndexOfDescription = i.E(_cursor, "description");
                    int _cursorIndexOfLink = i.E(_cursor, "link");
                    int _cursorIndexOfVersions = i.E(_cursor, "versions");
                    int _cursorIndexOfSize = i.E(_cursor, "size");
                    int _cursorIndexOfRating = i.E(_cursor, "rating");
                    int _cursorIndexOfDownloads = i.E(_cursor, "downloads");
                    int _cursorIndexOfLikes = i.E(_cursor, "likes");
                    int _cursorIndexOfPrice = i.E(_cursor, "price");
                    int _cursorIndexOfSimilar = i.E(_cursor, "similar");
                    int _cursorIndexOfIsFree = i.E(_cursor, "isFree");
                    int _cursorIndexOfIsUnlocked = i.E(_cursor, "isUnlocked");
                    int _cursorIndexOfIsFavorite = i.E(_cursor, "isFavorite");
                    List<Map2> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        String _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        String _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
                        String _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        int _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        int _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        int _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        String _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        boolean _tmpIsFavorite = true;
                        boolean _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree) != 0;
                        boolean _tmpIsUnlocked = _cursor.getInt(_cursorIndexOfIsUnlocked) != 0;
                        if (_cursor.getInt(_cursorIndexOfIsFavorite) == 0) {
                            _tmpIsFavorite = false;
                        }
                        Map2 _item2 = new Map2(_tmpId, _tmpIcon, _tmpPreview, _tmpTitle, _tmpDescription, _tmpLink, _tmpVersions, _tmpSize, _tmpRating, _tmpDownloads, _tmpLikes, _tmpPrice, _tmpSimilar, _tmpIsFree, _tmpIsUnlocked, _tmpIsFavorite);
                        _result.add(_item2);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released only on finalize, like the other LiveData readers, so the bound ids
                // stay in place for any later call() on this Callable.
                _statement.release();
            }
        });
    }

    /**
     * Marks one map free. A null or unknown id is bound but matches no row, so nothing changes and
     * no error is raised.
     */
    @Override
    public Object setFreeById(final String id, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // A statement object is taken from setFreeStatement.a() for this call and handed
                // back through setFreeStatement.c(_stmt) in finally, so it is returned whether the
                // update succeeds or throws.
                n.u.a.f.f _stmt = MapDaoImpl.this.setFreeStatement.a();
                String str = id;
                if (str == null) {
                    _stmt.e.bindNull(1);
                } else {
                    _stmt.e.bindString(1, str);
                }
                // Values are bound before c(). The update itself runs through _stmt.a() between
                // c() and i(), and the finally calls e() before returning the statement.
                MapDaoImpl.this.__db.c();
                try {
                    _stmt.a();
                    MapDaoImpl.this.__db.i();
                    return Unit.INSTANCE;
                } finally {
                    MapDaoImpl.this.__db.e();
                    MapDaoImpl.this.setFreeStatement.c(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Rows are matched by id through the update adapter; a Map2 with no stored row is not inserted
     * by this method.
     */
    @Override
    public Object updateMaps(final List<Map2> list, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MapDaoImpl.this.__db.c();
                try {
                    MapDaoImpl.this.__updateAdapterOfMap.e(list);
                    MapDaoImpl.this.__db.i();
                    return Unit.INSTANCE;
                } finally {
                    MapDaoImpl.this.__db.e();
                }
            }
        }, $completion);
    }

    /**
     * LiveData of all category rows; only the title column is read, giving one MapCategory per row
     * with no ordering.
     */
    @Override
    public LiveData<List<MapCategory>> getCategories() {
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM map_categories", 0);
        return this.__db.e.b(new String[]{"map_categories"}, false, new Callable<List<MapCategory>>() {
            @Override
            public List<MapCategory> call() throws Exception {
                Cursor _cursor = DBUtil.query(MapDaoImpl.this.__db, sql, false, null);
                try {
                    // The single column index comes from i.E by name, as in the map readers.
                    int _cursorIndexOfTitle = i.E(_cursor, "title");
                    List<MapCategory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        MapCategory _item = new MapCategory(_tmpTitle);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                sql.release();
            }
        });
    }

    /**
     * Runs the maps upsert helper as a withTransaction block, passing this DAO, the list and the
     * block's continuation unchanged.
     */
    @Override
    public Object upsertMaps(final List<Map2> list, Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                return DaoDefaultImpls.upsertMaps(MapDaoImpl.this, list, p1);
            }
        }, $completion);
    }

    /**
     * The key argument is bound as the id in WHERE id = ?. The statement can only set isUnlocked
     * to 1, and an unknown or null key changes nothing.
     */
    @Override
    public Object unlockById(final String key, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same acquire, bind, run and hand-back order as setFreeById, using
                // setUnlockedStatement.
                n.u.a.f.f _stmt = MapDaoImpl.this.setUnlockedStatement.a();
                String str = key;
                if (str == null) {
                    _stmt.e.bindNull(1);
                } else {
                    _stmt.e.bindString(1, str);
                }
                MapDaoImpl.this.__db.c();
                try {
                    _stmt.a();
                    MapDaoImpl.this.__db.i();
                    return Unit.INSTANCE;
                } finally {
                    MapDaoImpl.this.__db.e();
                    MapDaoImpl.this.setUnlockedStatement.c(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * LiveData of a single Map2 for one id, holding null when no row has that id.
     */
    @Override
    public LiveData<Map2> observeMap(String id) {
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM maps WHERE id == ?", 1);
        // The id is bound once before the LiveData is built, so the observed id is fixed for this
        // LiveData.
        sql.bindString(1, id);
        return this.__db.e.b(new String[]{"maps"}, false, new Callable<Map2>() {
            @Override
            public Map2 call() throws Exception {
                Map2 _result;
                boolean unlockedValue;
                Cursor _cursor = DBUtil.query(MapDaoImpl.this.__db, sql, false, null);
                try {
                    int _cursorIndexOfId = i.E(_cursor, "id");
                    int _cursorIndexOfIcon = i.E(_cursor, "icon");
                    int _cursorIndexOfPreview = i.E(_cursor, "preview");
                    int _cursorIndexOfTitle = i.E(_cursor, "title");
                    int _cursorIndexOfDescription = i.E(_cursor, "description");
                    int _cursorIndexOfLink = i.E(_cursor, "link");
                    int _cursorIndexOfVersions = i.E(_cursor, "versions");
                    int _cursorIndexOfSize = i.E(_cursor, "size");
                    int _cursorIndexOfRating = i.E(_cursor, "rating");
                    int _cursorIndexOfDownloads = i.E(_cursor, "downloads");
                    int _cursorIndexOfLikes = i.E(_cursor, "likes");
                    int _cursorIndexOfPrice = i.E(_cursor, "price");
                    int _cursorIndexOfSimilar = i.E(_cursor, "similar");
                    int _cursorIndexOfIsFree = i.E(_cursor, "isFree");
                    int _cursorIndexOfIsUnlocked = i.E(_cursor, "isUnlocked");
                    int _cursorIndexOfIsFavorite = i.E(_cursor, "isFavorite");
                    // moveToFirst fails on an empty cursor, which leaves the result null instead
                    // of throwing. Only the first row is read if more than one matched.
                    if (_cursor.moveToFirst()) {
                        String _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        String _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        String _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
                        String _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        int _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        int _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        int _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        String _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        boolean _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree) != 0;
                        // Same 0/non-zero rule as the other readers, written as an explicit
                        // branch: stored 0 gives false and any other value gives true.
                        if (_cursor.getInt(_cursorIndexOfIsUnlocked) == 0) {
                            unlockedValue = false;
                        } else {
                            unlockedValue = true;
                        }
                        boolean _tmpIsUnlocked = unlockedValue;
                        // isFavorite is converted inline with != 0 as the last constructor
                        // argument, after free and unlocked.
                        _result = new Map2(_tmpId, _tmpIcon, _tmpPreview, _tmpTitle, _tmpDescription, _tmpLink, _tmpVersions, _tmpSize, _tmpRating, _tmpDownloads, _tmpLikes, _tmpPrice, _tmpSimilar, _tmpIsFree, _tmpIsUnlocked, _cursor.getInt(_cursorIndexOfIsFavorite) != 0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                sql.release();
            }
        });
    }

    /**
     * One-shot counterpart of observeMaps: same IN-list query, run once through
     * CoroutinesRoom.execute with the transaction flag false and returned as a plain list.
     */
    @Override
    public Object getMapsByIds(List<String> ids, Continuation<? super List<Map2>> $completion) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM maps WHERE id in (");
        // Same placeholder building as observeMaps: n ids give n ? marks and an argument
        // count of n, and an empty list returns no rows.
        int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        // Each id fills the next position in order, so the k-th id in the list is bound to the
        // k-th ? mark.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<Map2>>() {
            @Override
            public List<Map2> call() throws Exception {
                Cursor _cursor = DBUtil.query(MapDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = i.E(_cursor, "id");
                    int _cursorIndexOfIcon = i.E(_cursor, "icon");
                    int _cursorIndexOfPreview = i.E(_cursor, "preview");
                    int _cursorIndexOfTitle = i.E(_cursor, "title");
                    int _cursorIndexOfDescription = i.E(_cursor, "description");
                    int _cursorIndexOfLink = i.E(_cursor, "link");
                    int _cursorIndexOfVersions = i.E(_cursor, "versions");
                    int _cursorIndexOfSize = i.E(_cursor, "size");
                    int _cursorIndexOfRating = i.E(_cursor, "rating");
                    int _cursorIndexOfDownloads = i.E(_cursor, "downloads");
                    int _cursorIndexOfLikes = i.E(_cursor, "likes");
                    int _cursorIndexOfPrice = i.E(_cursor, "price");
                    int _cursorIndexOfSimilar = i.E(_cursor, "similar");
                    int _cursorIndexOfIsFree = i.E(_cursor, "isFree");
                    int _cursorIndexOfIsUnlocked = i.E(_cursor, "isUnlocked");
                    int _cursorIndexOfIsFavorite = i.E(_cursor, "isFavorite");
                    List<Map2> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        String _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        String _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
                        String _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        int _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        int _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        int _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        String _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        boolean _tmpIsFavorite = true;
                        boolean _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree) != 0;
                        boolean _tmpIsUnlocked = _cursor.getInt(_cursorIndexOfIsUnlocked) != 0;
                        if (_cursor.getInt(_cursorIndexOfIsFavorite) == 0) {
                            _tmpIsFavorite = false;
                        }
                        Map2 _item = new Map2(_tmpId, _tmpIcon, _tmpPreview, _tmpTitle, _tmpDescription, _tmpLink, _tmpVersions, _tmpSize, _tmpRating, _tmpDownloads, _tmpLikes, _tmpPrice, _tmpSimilar, _tmpIsFree, _tmpIsUnlocked, _tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released in finally after the single run, together with the cursor, because
                    // this query is not kept by any LiveData.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the List<Long> the Map2 insertion adapter gives for the list, after i() has run.
     * Rows skipped under OR IGNORE leave the existing rows unchanged.
     */
    @Override
    public Object insertMaps(final List<Map2> list, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                MapDaoImpl.this.__db.c();
                try {
                    List<Long> result = MapDaoImpl.this.__insertionAdapterOfMap.e(list);
                    MapDaoImpl.this.__db.i();
                    return result;
                } finally {
                    MapDaoImpl.this.__db.e();
                }
            }
        }, $completion);
    }

    /**
     * Unlike the other two flag setters, this one can clear the flag: false binds 0 at position 1
     * and true binds 1.
     */
    @Override
    public Object setFavorite(final String id, final boolean favorite, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The flag is bound before the id because setFavoriteStatement's SQL names
                // isFavorite first and id second.
                n.u.a.f.f _stmt = MapDaoImpl.this.setFavoriteStatement.a();
                _stmt.e.bindLong(1, favorite ? 1 : 0);
                String str = id;
                if (str == null) {
                    _stmt.e.bindNull(2);
                } else {
                    _stmt.e.bindString(2, str);
                }
                MapDaoImpl.this.__db.c();
                try {
                    _stmt.a();
                    MapDaoImpl.this.__db.i();
                    return Unit.INSTANCE;
                } finally {
                    MapDaoImpl.this.__db.e();
                    MapDaoImpl.this.setFavoriteStatement.c(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * LiveData of maps linked to categoryTitle through map_category_join. A map appears once per
     * matching link row, and a title with no links gives an empty list.
     */
    @Override
    public LiveData<List<Map2>> getMapsByCategory(String categoryTitle) {
        // The explicit column list puts likes before downloads, unlike the insert order. Reading
        // by name below keeps each value in its own field regardless.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("\n        SELECT maps.id, maps.icon, maps.preview, maps.title, maps.description, maps.link, maps.versions,\n        maps.size, maps.rating, maps.likes, maps.downloads, maps.price, maps.similar,\n        maps.isFree, maps.isUnlocked, maps.isFavorite\n        FROM maps\n        INNER JOIN map_category_join\n        ON maps.id=map_category_join.mapId\n        WHERE map_category_join.categoryTitle=?\n    ", 1);
        sql.bindString(1, categoryTitle);
        // Both joined table names are passed with the Callable, unlike the single-table readers,
        // which pass only their own table.
        return this.__db.e.b(new String[]{"maps", "map_category_join"}, false, new Callable<List<Map2>>() {
            @Override
            public List<Map2> call() throws Exception {
                Cursor _cursor = DBUtil.query(MapDaoImpl.this.__db, sql, false, null);
                try {
                    int _cursorIndexOfId = i.E(_cursor, "id");
                    int _cursorIndexOfIcon = i.E(_cursor, "icon");
                    int _cursorIndexOfPreview = i.E(_cursor, "preview");
                    int _cursorIndexOfTitle = i.E(_cursor, "title");
                    int _cursorIndexOfDescription = i.E(_cursor, "description");
                    int _cursorIndexOfLink = i.E(_cursor, "link");
                    int _cursorIndexOfVersions = i.E(_cursor, "versions");
                    int _cursorIndexOfSize = i.E(_cursor, "size");
                    int _cursorIndexOfRating = i.E(_cursor, "rating");
                    int _cursorIndexOfLikes = i.E(_cursor, "likes");
                    int _cursorIndexOfDownloads = i.E(_cursor, "downloads");
                    int _cursorIndexOfPrice = i.E(_cursor, "price");
                    int _cursorIndexOfSimilar = i.E(_cursor, "similar");
                    int _cursorIndexOfIsFree = i.E(_cursor, "isFree");
                    int _cursorIndexOfIsUnlocked = i.E(_cursor, "isUnlocked");
                    int _cursorIndexOfIsFavorite = i.E(_cursor, "isFavorite");
                    List<Map2> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        String _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        String _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
                        String _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        int _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        int _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        int _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        String _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        boolean _tmpIsFavorite = true;
                        boolean _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree) != 0;
                        boolean _tmpIsUnlocked = _cursor.getInt(_cursorIndexOfIsUnlocked) != 0;
                        if (_cursor.getInt(_cursorIndexOfIsFavorite) == 0) {
                            _tmpIsFavorite = false;
                        }
                        Map2 _item = new Map2(_tmpId, _tmpIcon, _tmpPreview, _tmpTitle, _tmpDescription, _tmpLink, _tmpVersions, _tmpSize, _tmpRating, _tmpDownloads, _tmpLikes, _tmpPrice, _tmpSimilar, _tmpIsFree, _tmpIsUnlocked, _tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released on finalize so the bound category title stays in place for any later
                // call() on this Callable.
                sql.release();
            }
        });
    }
}
