/*
 * Maps Mod, ModCategory and ModCategoryJoin objects to and from the mods, mod_categories and
 * mod_category_join tables of one Room database. The constructor builds an insert adapter and an
 * update adapter for each entity, plus two shared UPDATE statements. Each write method runs its
 * adapter or statement inside a transaction, either as a callable on Room's coroutine executor or,
 * for the upsert methods, through a suspend block passed to DaoDefaultImpls under withTransaction.
 * Reads either return LiveData that re-runs its query when a watched table changes, or suspend
 * once and return a list. Every read rebuilds Mod objects column by column by name and turns
 * stored integers back into booleans.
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

import app.skin.model.Mod;
import app.skin.model.ModCategory;
import app.skin.model.ModCategoryJoin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Implements ModDao on top of the single database passed to the constructor. Every adapter, shared
 * statement and per-call query below is bound to that database, and writes only reach SQL through
 * them.
 */
public final class ModDaoImpl implements ModDao {
    /**
     * Database that every adapter, statement and query uses. Methods also call it directly to
     * begin and end transactions and to get the invalidation tracker that drives the LiveData
     * queries.
     */
    public final RoomDatabase __db;

    /**
     * Inserts whole Mod rows with INSERT OR IGNORE. A row that breaks a uniqueness constraint,
     * such as an id already present, is skipped instead of replacing the stored row or raising an
     * error.
     */
    public final EntityInsertionAdapter<Mod> __insertionAdapterOfMod;

    /**
     * Insert adapter for category rows, also with OR IGNORE, so inserting a title that collides
     * with an existing row leaves the table unchanged.
     */
    public final EntityInsertionAdapter<ModCategory> __insertionAdapterOfModCategory;

    /**
     * Insert adapter for (modId, categoryTitle) link rows, also OR IGNORE. insertModCategoryJoins
     * uses it.
     */
    public final EntityInsertionAdapter<ModCategoryJoin> __insertionAdapterOfModCategoryJoin;

    /**
     * Rewrites every column of the Mod row whose id equals the entity's own id. updateMods uses
     * it.
     */
    public final EntityDeletionOrUpdateAdapter<Mod> __updateAdapterOfMod;

    /**
     * Update adapter for categories, keyed by title. updateCategories uses it.
     */
    public final EntityDeletionOrUpdateAdapter<ModCategory> __updateAdapterOfModCategory;

    /**
     * Update adapter for link rows, keyed by the (modId, categoryTitle) pair.
     * updateModCategoryJoins uses it.
     */
    public final EntityDeletionOrUpdateAdapter<ModCategoryJoin> __updateAdapterOfModCategoryJoin;

    /**
     * Shared compiled statement for setFavorite. acquire hands out the cached statement when it is
     * free and a fresh one otherwise, so each use must be paired with release.
     */
    public final SharedSQLiteStatement __preparedStmtOfSetFavorite;

    /**
     * Shared compiled statement for unlockById. It follows the same acquire/release pairing as the
     * favorite statement.
     */
    public final SharedSQLiteStatement __preparedStmtOfSetUnlocked;

    /**
     * Builds every adapter and shared statement once. Their SQL is only compiled when a statement
     * is first acquired, so construction itself does no database work.
     */
    public ModDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMod = new EntityInsertionAdapter<Mod>(__db) {
            @Override
            public String createQuery() {
                // Sixteen placeholders, in the same order as the bind indices below. Adding a
                // column means changing the column list, the placeholder count and every later
                // bind index together.
                return "INSERT OR IGNORE INTO `mods` (`id`,`icon`,`preview`,`title`,`description`,`rating`,`link`,`versions`,`size`,`downloads`,`likes`,`price`,`similar`,`isFree`,`isUnlocked`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Mod entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }

                if (entity.icon == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.icon);
                }

                if (entity.preview == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.preview);
                }

                if (entity.title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.title);
                }

                if (entity.description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.description);
                }

                // rating sits at position 6, between description and link, matching the column
                // list rather than the grouping of the numeric fields.
                statement.bindLong(6, entity.rating);

                if (entity.link == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.link);
                }

                if (entity.versions == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.versions);
                }

                if (entity.size == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.size);
                }

                statement.bindLong(10, entity.downloads);

                statement.bindLong(11, entity.likes);

                statement.bindLong(12, entity.price);

                if (entity.similar == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.similar);
                }

                // SQLite has no boolean type, so flags are stored as 1 or 0. The readers below
                // treat any non-zero value as true. For example, a mod with free=true,
                // unlocked=false and favorite=true binds 1, 0 and 1 at positions 14, 15 and 16.
                final int _tmp = entity.free ? 1 : 0;
                statement.bindLong(14, _tmp);

                final int _tmp_1 = entity.unlocked ? 1 : 0;
                statement.bindLong(15, _tmp_1);

                final int _tmp_2 = entity.favorite ? 1 : 0;
                statement.bindLong(16, _tmp_2);
            }
        };
        this.__insertionAdapterOfModCategory = new EntityInsertionAdapter<ModCategory>(__db) {
            @Override
            public String createQuery() {
                // Category rows have a single column, so the only thing bound is the title at
                // position 1.
                return "INSERT OR IGNORE INTO `mod_categories` (`title`) VALUES (?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ModCategory entity) {
                if (entity.title == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.title);
                }
            }
        };
        this.__insertionAdapterOfModCategoryJoin = new EntityInsertionAdapter<ModCategoryJoin>(__db) {
            @Override
            public String createQuery() {
                // A link row is just the pair of mod id and category title. The update adapter
                // matches on both columns, so the pair is what identifies a row.
                return "INSERT OR IGNORE INTO `mod_category_join` (`modId`,`categoryTitle`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ModCategoryJoin entity) {
                if (entity.modId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.modId);
                }

                if (entity.categoryTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.categoryTitle);
                }
            }
        };
        this.__updateAdapterOfMod = new EntityDeletionOrUpdateAdapter<Mod>(__db) {
            @Override
            public String createQuery() {
                // Seventeen placeholders: sixteen for SET and one for the WHERE key, which is
                // bound from the entity's own id again. The adapter can rewrite any column, but it
                // always targets the row that already has that id. OR ABORT makes a constraint
                // violation undo this statement and throw. That exception skips
                // setTransactionSuccessful in the caller and rolls back the whole batch.
                return "UPDATE OR ABORT `mods` SET `id` = ?,`icon` = ?,`preview` = ?,`title` = ?,`description` = ?,`rating` = ?,`link` = ?,`versions` = ?,`size` = ?,`downloads` = ?,`likes` = ?,`price` = ?,`similar` = ?,`isFree` = ?,`isUnlocked` = ?,`isFavorite` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Mod entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }

                if (entity.icon == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.icon);
                }

                if (entity.preview == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.preview);
                }

                if (entity.title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.title);
                }

                if (entity.description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.description);
                }

                statement.bindLong(6, entity.rating);

                if (entity.link == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.link);
                }

                if (entity.versions == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.versions);
                }

                if (entity.size == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.size);
                }

                statement.bindLong(10, entity.downloads);

                statement.bindLong(11, entity.likes);

                statement.bindLong(12, entity.price);

                if (entity.similar == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.similar);
                }

                final int _tmp = entity.free ? 1 : 0;
                statement.bindLong(14, _tmp);

                final int _tmp_1 = entity.unlocked ? 1 : 0;
                statement.bindLong(15, _tmp_1);

                final int _tmp_2 = entity.favorite ? 1 : 0;
                statement.bindLong(16, _tmp_2);

                // Position 17 is the WHERE key. If the entity's id is null, NULL is bound here,
                // and since `id = NULL` is never true in SQL, no row is updated.
                if (entity.id == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.id);
                }
            }
        };
        this.__updateAdapterOfModCategory = new EntityDeletionOrUpdateAdapter<ModCategory>(__db) {
            @Override
            public String createQuery() {
                // The table's only column is also the lookup key, so both placeholders receive the
                // same title. A matching row is written back with the value it already holds. A
                // title with no row updates nothing.
                return "UPDATE OR ABORT `mod_categories` SET `title` = ? WHERE `title` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ModCategory entity) {
                if (entity.title == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.title);
                }

                if (entity.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.title);
                }
            }
        };
        this.__updateAdapterOfModCategoryJoin = new EntityDeletionOrUpdateAdapter<ModCategoryJoin>(__db) {
            @Override
            public String createQuery() {
                // Both key columns appear in SET and in WHERE. Positions 1–2 and 3–4 receive the
                // same modId and categoryTitle, so this adapter can find an existing pair but
                // cannot repoint it to another mod or category.
                return "UPDATE OR ABORT `mod_category_join` SET `modId` = ?,`categoryTitle` = ? WHERE `modId` = ? AND `categoryTitle` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final ModCategoryJoin entity) {
                // The first two binds are the SET values and the last two repeat them as the WHERE
                // key, so the order of the four blocks must match the placeholders in the query.
                if (entity.modId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.modId);
                }

                if (entity.categoryTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.categoryTitle);
                }

                if (entity.modId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.modId);
                }

                if (entity.categoryTitle == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.categoryTitle);
                }
            }
        };
        this.__preparedStmtOfSetFavorite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Position 1 takes the new isFavorite value (0 or 1) and position 2 the mod id.
                // setFavorite binds them in that order.
                final String _query = "\n"
                        + "        UPDATE mods\n"
                        + "        SET isFavorite = ?\n"
                        + "        WHERE id = ?\n"
                        + "        ";
                return _query;
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfSetUnlocked = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // isUnlocked is fixed to 1 in the SQL, so the only parameter is the id. No method
                // in this class sets the column back to 0.
                final String _query = "\n"
                        + "        UPDATE mods\n"
                        + "        SET isUnlocked = 1\n"
                        + "        WHERE id = ?\n"
                        + "        ";
                return _query;
            }
        };
    }

    @Override
    public Object updateCategories(final List<ModCategory> modCategories,
            final Continuation<? super Unit> p1) {
        // With inTransaction set to true, CoroutinesRoom runs the callable on Room's transaction
        // dispatcher. The returned Object is either the suspend marker or the final value, as with
        // any suspend function called from Java.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // beginTransaction runs before the work and endTransaction runs in finally.
                // endTransaction commits only if setTransactionSuccessful was reached, so any
                // exception from handleMultiple leaves the table as it was.
                __db.beginTransaction();
                try {
                    __updateAdapterOfModCategory.handleMultiple(modCategories);
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin Unit value that the suspend signature expects as
                    // a normal result.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object upsertCategories(final List<ModCategory> modCategories,
            final Continuation<? super Unit> p1) {
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(final Continuation<? super Unit> p1) {
                // Uses the continuation that withTransaction supplies to the block, not the
                // caller's, so the delegate suspends inside the transaction scope.
                return common.dao.DaoDefaultImpls.upsertModCategories(ModDaoImpl.this, modCategories, p1);
            }
        }, p1);
    }

    @Override
    public Object insertCategories(final List<ModCategory> modCategories,
            final Continuation<? super List<Long>> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                __db.beginTransaction();
                try {
                    // insertAndReturnIdsList runs the insert once per element and collects each
                    // result. An empty input list returns an empty list and still commits an empty
                    // transaction.
                    final List<Long> _result = __insertionAdapterOfModCategory.insertAndReturnIdsList(modCategories);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object upsertAllInTransaction(final List<Mod> mods,
            final List<ModCategory> modCategories, final List<ModCategoryJoin> join,
            final Continuation<? super Unit> p3) {
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(final Continuation<? super Unit> p1) {
                return common.dao.DaoDefaultImpls.updateAllModsInTransaction(ModDaoImpl.this, mods, modCategories, join, p1);
            }
        }, p3);
    }

    @Override
    public LiveData<Mod> getMod(final String id) {
        final String _sql = "SELECT * FROM mods WHERE id == ?";
        // The pooled query object is acquired with one argument slot and bound once here. Every
        // re-run of the callable reuses it, which is why it is released in finalize and not after
        // each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, id);
        // false means the callable runs without its own transaction. The table array tells the
        // invalidation tracker which writes trigger a re-query. Changes to other tables do not
        // refresh this LiveData.
        return __db.getInvalidationTracker().createLiveData(new String[] {"mods"}, false, new Callable<Mod>() {
            @Override
            public Mod call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up by name on each run, so the column order of SELECT *
                    // does not matter. If a named column is missing, CursorUtil throws
                    // IllegalArgumentException.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
                    final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
                    final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final Mod _result;
                    // Only the first row is read, and an empty cursor gives a null result. The
                    // observer therefore sees null both before a mod is stored and after it is
                    // gone.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpPreview;
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final int _tmpRating;
                        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final String _tmpVersions;
                        _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
                        final String _tmpSize;
                        _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        final int _tmpDownloads;
                        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        final int _tmpLikes;
                        _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        final int _tmpPrice;
                        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        final String _tmpSimilar;
                        _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        final boolean _tmpFree;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfFree);
                        // A stored 1 reads as true and 0 as false. Any other non-zero integer also
                        // reads as true.
                        _tmpFree = _tmp != 0;
                        final boolean _tmpUnlocked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfUnlocked);
                        _tmpUnlocked = _tmp_1 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_2 != 0;
                        // Constructor arguments follow the same order as the insert column list,
                        // with rating sixth and the three flags last. Changing the Mod constructor
                        // means updating every mapper in this class.
                        _result = new Mod(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpRating,_tmpLink,_tmpVersions,_tmpSize,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpFree,_tmpUnlocked,_tmpFavorite);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor in finally frees it even if a column lookup or conversion
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Mod>> getFavorites() {
        final String _sql = "SELECT * FROM mods WHERE isFavorite == 1";
        // No arguments are needed because the filter is fixed in the SQL. The acquired object is
        // still pooled and must be released.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"mods"}, false, new Callable<List<Mod>>() {
            @Override
            public List<Mod> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
                    final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
                    final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    // getCount sizes the list up front. With no matching rows the loop never runs,
                    // and the LiveData emits an empty list, not null.
                    final List<Mod> _result = new ArrayList<Mod>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Mod _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpPreview;
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final int _tmpRating;
                        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final String _tmpVersions;
                        _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
                        final String _tmpSize;
                        _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        final int _tmpDownloads;
                        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        final int _tmpLikes;
                        _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        final int _tmpPrice;
                        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        final String _tmpSimilar;
                        _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        final boolean _tmpFree;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfFree);
                        _tmpFree = _tmp != 0;
                        final boolean _tmpUnlocked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfUnlocked);
                        _tmpUnlocked = _tmp_1 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_2 != 0;
                        _item = new Mod(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpRating,_tmpLink,_tmpVersions,_tmpSize,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpFree,_tmpUnlocked,_tmpFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // This statement is released only when the callable itself is collected, for the
                // same reuse reason as in getMod.
                _statement.release();
            }
        });
    }

    @Override
    public Object loadModsByIds(final List<String> id,
            final Continuation<? super List<Mod>> p1) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM mods WHERE id in (");
        final int _inputSize = id.size();
        // Example: three ids give `SELECT * FROM mods WHERE id in (?,?,?)`. An empty list gives
        // `in ()`, which SQLite accepts and which matches nothing. SQLite caps the number of
        // parameters per statement, so a very long list can fail to compile.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // _argCount must equal the number of placeholders. The leading 0 counts fixed parameters,
        // and this query has none.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind positions are 1-based, so the first id goes to position 1. A null element binds
        // NULL, which `IN` never matches.
        int _argIndex = 1;
        for (String _item : id) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // false means reads do not need a transaction, so the callable runs on the query executor.
        // The binding above has already happened on the caller's thread.
        return CoroutinesRoom.execute(__db, false, new Callable<List<Mod>>() {
            @Override
            public List<Mod> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
                    final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
                    final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final List<Mod> _result = new ArrayList<Mod>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Mod _item_1;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpPreview;
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final int _tmpRating;
                        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final String _tmpVersions;
                        _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
                        final String _tmpSize;
                        _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        final int _tmpDownloads;
                        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        final int _tmpLikes;
                        _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        final int _tmpPrice;
                        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        final String _tmpSimilar;
                        _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        final boolean _tmpFree;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfFree);
                        _tmpFree = _tmp != 0;
                        final boolean _tmpUnlocked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfUnlocked);
                        _tmpUnlocked = _tmp_1 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_2 != 0;
                        _item_1 = new Mod(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpRating,_tmpLink,_tmpVersions,_tmpSize,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpFree,_tmpUnlocked,_tmpFavorite);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released right after the single run because this query object is not reused.
                    // This differs from the LiveData queries, which release in finalize.
                    _statement.release();
                }
            }
        }, p1);
    }

    @Override
    public LiveData<List<Mod>> getModsByIds(final List<String> id) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM mods WHERE id in (");
        final int _inputSize = id.size();
        // Placeholder count is fixed when the LiveData is created. To observe a different set of
        // ids, call this method again.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : id) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Only mods is watched, so the list refreshes on any write to that table, even if the
        // write touches none of the requested ids.
        return __db.getInvalidationTracker().createLiveData(new String[] {"mods"}, false, new Callable<List<Mod>>() {
            @Override
            public List<Mod> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
                    final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
                    final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final List<Mod> _result = new ArrayList<Mod>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Mod _item_1;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpPreview;
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final int _tmpRating;
                        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final String _tmpVersions;
                        _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
                        final String _tmpSize;
                        _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        final int _tmpDownloads;
                        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        final int _tmpLikes;
                        _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        final int _tmpPrice;
                        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        final String _tmpSimilar;
                        _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        final boolean _tmpFree;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfFree);
                        _tmpFree = _tmp != 0;
                        final boolean _tmpUnlocked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfUnlocked);
                        _tmpUnlocked = _tmp_1 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_2 != 0;
                        _item_1 = new Mod(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpRating,_tmpLink,_tmpVersions,_tmpSize,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpFree,_tmpUnlocked,_tmpFavorite);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released at collection time because each re-query needs the ids bound above.
                _statement.release();
            }
        });
    }

    @Override
    public Object upsertModCategoryJoins(final List<ModCategoryJoin> join,
            final Continuation<? super Unit> p1) {
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(final Continuation<? super Unit> p1) {
                return common.dao.DaoDefaultImpls.upsertModCategoryJoins(ModDaoImpl.this, join, p1);
            }
        }, p1);
    }

    @Override
    public LiveData<List<ModCategory>> getCategories() {
        final String _sql = "SELECT * FROM mod_categories";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"mod_categories"}, false, new Callable<List<ModCategory>>() {
            @Override
            public List<ModCategory> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // title is the only column read. If the table gains columns, they are ignored
                    // here until ModCategory is built from them too.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final List<ModCategory> _result = new ArrayList<ModCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ModCategory _item;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item = new ModCategory(_tmpTitle);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query object lives as long as the LiveData's callable, so it is
                // released only when that callable is collected.
                _statement.release();
            }
        });
    }

    @Override
    public Object updateMods(final List<Mod> mods, final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // handleMultiple binds and executes the statement once per element, in list
                    // order. If the same id appears twice, the later entry's values are the ones
                    // stored.
                    __updateAdapterOfMod.handleMultiple(mods);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object insertMods(final List<Mod> mods,
            final Continuation<? super List<Long>> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                __db.beginTransaction();
                try {
                    final List<Long> _result = __insertionAdapterOfMod.insertAndReturnIdsList(mods);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object insertModCategoryJoins(final List<ModCategoryJoin> join,
            final Continuation<? super List<Long>> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                __db.beginTransaction();
                try {
                    final List<Long> _result = __insertionAdapterOfModCategoryJoin.insertAndReturnIdsList(join);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object setFavorite(final String id, final boolean favorite,
            final Continuation<? super Unit> p2) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is bound before the transaction starts. It is released in finally
                // after endTransaction, so it returns to the shared slot even when the update
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavorite.acquire();
                final int _tmp = favorite ? 1 : 0;
                _stmt.bindLong(1, _tmp);
                // A null id binds NULL, and `id = NULL` matches no row, so the call completes
                // without changing anything.
                if (id == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, id);
                }
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of affected rows, but the result is
                    // ignored here.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfSetFavorite.release(_stmt);
                }
            }
        }, p2);
    }

    @Override
    public Object unlockById(final String id, final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquire, bind, execute and release follow the same order as setFavorite. Release
                // again comes after endTransaction in finally.
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetUnlocked.acquire();
                if (id == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, id);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfSetUnlocked.release(_stmt);
                }
            }
        }, p1);
    }

    @Override
    public LiveData<List<Mod>> getAll() {
        final String _sql = "\n"
                + "        SELECT * FROM mods\n"
                + "        WHERE rating=5\n"
                + "        ORDER BY likes DESC\n"
                + "        LIMIT 5\n"
                + "        ";
        // Every filter and the limit are fixed in the SQL, so the query takes no arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"mods"}, false, new Callable<List<Mod>>() {
            @Override
            public List<Mod> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
                    final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
                    final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    // The list holds between zero and five items, because of LIMIT 5.
                    final List<Mod> _result = new ArrayList<Mod>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Mod _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpPreview;
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final int _tmpRating;
                        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final String _tmpVersions;
                        _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
                        final String _tmpSize;
                        _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        final int _tmpDownloads;
                        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        final int _tmpLikes;
                        _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        final int _tmpPrice;
                        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        final String _tmpSimilar;
                        _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        final boolean _tmpFree;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfFree);
                        _tmpFree = _tmp != 0;
                        final boolean _tmpUnlocked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfUnlocked);
                        _tmpUnlocked = _tmp_1 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_2 != 0;
                        _item = new Mod(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpRating,_tmpLink,_tmpVersions,_tmpSize,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpFree,_tmpUnlocked,_tmpFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released only when the LiveData's callable is collected, because each refresh
                // re-executes this same query object.
                _statement.release();
            }
        });
    }

    @Override
    public Object upsertMods(final List<Mod> mods, final Continuation<? super Unit> p1) {
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(final Continuation<? super Unit> p1) {
                return common.dao.DaoDefaultImpls.upsertMods(ModDaoImpl.this, mods, p1);
            }
        }, p1);
    }

    @Override
    public Object updateModCategoryJoins(final List<ModCategoryJoin> joins,
            final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __updateAdapterOfModCategoryJoin.handleMultiple(joins);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public LiveData<List<Mod>> getModsByCategory(final String title) {
        // Columns are listed explicitly instead of using SELECT *, so only mods columns reach the
        // cursor and names such as title resolve to the mod's title. Their order differs from the
        // table's, which is harmless because indices are looked up by name below.
        final String _sql = "\n"
                + "        SELECT mods.id, mods.icon, mods.preview, mods.title, mods.description, mods.link, mods.versions,\n"
                + "        mods.size, mods.rating, mods.likes, mods.downloads, mods.price, mods.similar,\n"
                + "        mods.isFree, mods.isUnlocked, mods.isFavorite\n"
                + "        FROM mods\n"
                + "        INNER JOIN mod_category_join\n"
                + "        ON mods.id=mod_category_join.modId\n"
                + "        WHERE mod_category_join.categoryTitle=?\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The title is bound once for the lifetime of the LiveData. To observe another category,
        // call this method again.
        _statement.bindString(1, title);
        return __db.getInvalidationTracker().createLiveData(new String[] {"mods",
                "mod_category_join"}, false, new Callable<List<Mod>>() {
            @Override
            public List<Mod> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    // rating is looked up after size here because that is its position in this
                    // SELECT. Index lookups by name keep this independent of the constructor
                    // order.
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfSimilar = CursorUtil.getColumnIndexOrThrow(_cursor, "similar");
                    final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
                    final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final List<Mod> _result = new ArrayList<Mod>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Mod _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpPreview;
                        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final String _tmpVersions;
                        _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
                        final String _tmpSize;
                        _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        final int _tmpRating;
                        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        final int _tmpLikes;
                        _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        final int _tmpDownloads;
                        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
                        final int _tmpPrice;
                        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        final String _tmpSimilar;
                        _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
                        final boolean _tmpFree;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfFree);
                        _tmpFree = _tmp != 0;
                        final boolean _tmpUnlocked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfUnlocked);
                        _tmpUnlocked = _tmp_1 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_2 != 0;
                        // Arguments are passed in the constructor's order, not the SELECT order.
                        // For example, rating is read from its own looked-up index but is still
                        // passed as the sixth argument, after description.
                        _item = new Mod(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpRating,_tmpLink,_tmpVersions,_tmpSize,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpFree,_tmpUnlocked,_tmpFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so that a failed conversion cannot leave the cursor open
                    // across re-runs.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query object outlives each run because the LiveData re-executes it whenever
                // either watched table changes. It goes back to the pool only when the callable is
                // collected.
                _statement.release();
            }
        });
    }
}
