/*
 * Implements ServerDao on a Room database with three tables: servers, server_categories and
 * server_category_join, which links a server id to a category title. Writes go through insertion
 * adapters (INSERT OR IGNORE), update adapters (UPDATE OR ABORT, matching rows by their key
 * columns) and two shared UPDATE statements. Each write runs inside a database transaction as a
 * suspend call, through either CoroutinesRoom.execute or RoomDatabaseKt.withTransaction. Reads
 * either return LiveData that re-runs its query whenever a watched table changes, or run once
 * inside a suspend call. A Server row is always read and written as the same sixteen columns, and
 * its three boolean flags are stored as 0 or 1.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import app.skin.model.Server;
import app.skin.model.ServerCategory;
import app.skin.model.ServerCategoryJoin;
import common.dao.DaoDefaultImpls;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import n.b.k.k.i;

/**
 * One instance is tied to one RoomDatabase. The adapters and shared statements below are built
 * once in the constructor and reused by every call, so a change to a table's columns means
 * changing the SQL string and the bind positions together.
 */
public final class ServerDaoImpl implements ServerDao {
  /**
   * The database that all transactions, queries and LiveData invalidation tracking in this class
   * go through.
   */
  public final RoomDatabase __db;

  /**
   * Used by insertServers to write whole Server rows. It skips rows that clash with an existing
   * row instead of replacing them.
   */
  public final EntityInsertionAdapter<Server> __insertionAdapterOfServer;

  /**
   * Used by insertServerCategoryJoins to add (serverId, categoryTitle) link rows. An existing
   * identical pair is left as it is.
   */
  public final EntityInsertionAdapter<ServerCategoryJoin> __insertionAdapterOfServerCategoryJoin;

  /**
   * Used by insertCategories to add category titles. A title that is already stored is skipped.
   */
  public final EntityInsertionAdapter<ServerCategory> __insertionAdapterOfServerCategory;

  /**
   * Used by updateServers. It overwrites all sixteen columns of the row whose id equals the
   * Server's id.
   */
  public final EntityDeletionOrUpdateAdapter<Server> __updateAdapterOfServer;

  /**
   * Used by updateServerCategoryJoins. It matches on both columns, so it can only rewrite a pair
   * to the same values it already has.
   */
  public final EntityDeletionOrUpdateAdapter<ServerCategoryJoin> __updateAdapterOfServerCategoryJoin;

  /**
   * Used by updateCategories. It matches on title, the only column in server_categories.
   */
  public final EntityDeletionOrUpdateAdapter<ServerCategory> __updateAdapterOfServerCategory;

  /**
   * Shared statement behind setServerFavorite. It is compiled once and handed out through acquire
   * and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteStatus;

  /**
   * Shared statement behind unlockById. It can only set the unlocked flag to 1; nothing in this
   * class clears it.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetUnlocked;

  /**
   * Builds every adapter and shared statement up front. Each one only holds its SQL text and
   * binding logic, and nothing touches the database until a DAO method runs.
   */
  public ServerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServer = new EntityInsertionAdapter<Server>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders are filled by position in bind below. Adding, removing or
        // reordering a column means changing both places in the same way. OR IGNORE turns a
        // constraint clash into a skipped row, not an exception.
        return "INSERT OR IGNORE INTO `servers` (`id`,`icon`,`preview`,`title`,`description`,`address`,`versions`,`size`,`rating`,`downloads`,`likes`,`price`,`similar`,`isFree`,`isUnlocked`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Server to the insert. Positions 1 to 16 follow the column list in createQuery
      // exactly.
      @Override
      public void bind(SupportSQLiteStatement stmt, Server value) {
        // A null String field is bound as SQL NULL, because the string bind cannot take null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.icon == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.icon);
        }
        if (value.preview == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.preview);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.address == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.address);
        }
        if (value.versions == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.versions);
        }
        if (value.size == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.size);
        }
        // rating, downloads, likes and price are primitive ints, so they have no null case and are
        // bound as longs.
        stmt.bindLong(9, value.rating);
        stmt.bindLong(10, value.downloads);
        stmt.bindLong(11, value.likes);
        stmt.bindLong(12, value.price);
        if (value.similar == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.similar);
        }
        // Booleans are stored as 1 or 0. The readers turn any nonzero value back into true; for
        // example, a stored 1 becomes free = true.
        final int _tmp = value.free ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1 = value.unlocked ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2 = value.favorite ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
      }
    };
    // Same pattern as the Server adapter, for the two-column join row.
    this.__insertionAdapterOfServerCategoryJoin = new EntityInsertionAdapter<ServerCategoryJoin>(__db) {
      @Override
      public String createQuery() {
        // Because of OR IGNORE, inserting a pair that clashes with an existing row leaves the
        // table unchanged instead of failing the batch.
        return "INSERT OR IGNORE INTO `server_category_join` (`serverId`,`categoryTitle`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerCategoryJoin value) {
        if (value.serverId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serverId);
        }
        if (value.categoryTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.categoryTitle);
        }
      }
    };
    this.__insertionAdapterOfServerCategory = new EntityInsertionAdapter<ServerCategory>(__db) {
      @Override
      public String createQuery() {
        // The category table holds only the title, so the title is the whole row.
        return "INSERT OR IGNORE INTO `server_categories` (`title`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerCategory value) {
        if (value.title == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.title);
        }
      }
    };
    // Updates a whole Server row. Placeholders 1 to 16 are the new values and 17 is the id used to
    // find the row.
    this.__updateAdapterOfServer = new EntityDeletionOrUpdateAdapter<Server>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. Inside the caller's transaction, that skips
        // setTransactionSuccessful, so the whole batch rolls back.
        return "UPDATE OR ABORT `servers` SET `id` = ?,`icon` = ?,`preview` = ?,`title` = ?,`description` = ?,`address` = ?,`versions` = ?,`size` = ?,`rating` = ?,`downloads` = ?,`likes` = ?,`price` = ?,`similar` = ?,`isFree` = ?,`isUnlocked` = ?,`isFavorite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Server value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.icon == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.icon);
        }
        if (value.preview == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.preview);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.address == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.address);
        }
        if (value.versions == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.versions);
        }
        if (value.size == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.size);
        }
        stmt.bindLong(9, value.rating);
        stmt.bindLong(10, value.downloads);
        stmt.bindLong(11, value.likes);
        stmt.bindLong(12, value.price);
        if (value.similar == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.similar);
        }
        final int _tmp = value.free ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1 = value.unlocked ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2 = value.favorite ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        // Position 17 feeds the WHERE clause. A null id binds NULL, and in SQL "id = NULL" is
        // never true, so such a Server updates no row.
        if (value.id == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.id);
        }
      }
    };
    this.__updateAdapterOfServerCategoryJoin = new EntityDeletionOrUpdateAdapter<ServerCategoryJoin>(__db) {
      @Override
      public String createQuery() {
        // The SET values and the WHERE values come from the same two fields, so a matched row
        // keeps its values.
        return "UPDATE OR ABORT `server_category_join` SET `serverId` = ?,`categoryTitle` = ? WHERE `serverId` = ? AND `categoryTitle` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerCategoryJoin value) {
        if (value.serverId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serverId);
        }
        if (value.categoryTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.categoryTitle);
        }
        // Positions 3 and 4 repeat serverId and categoryTitle for the WHERE clause. With a null in
        // either one, no row can match.
        if (value.serverId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.serverId);
        }
        if (value.categoryTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.categoryTitle);
        }
      }
    };
    this.__updateAdapterOfServerCategory = new EntityDeletionOrUpdateAdapter<ServerCategory>(__db) {
      @Override
      public String createQuery() {
        // The new title and the lookup title are both value.title, bound at positions 1 and 2.
        return "UPDATE OR ABORT `server_categories` SET `title` = ? WHERE `title` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerCategory value) {
        if (value.title == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.title);
        }
        // The second bind feeds the WHERE clause. A null title matches no row.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
      }
    };
    // Placeholder 1 is the favorite flag (0 or 1) and 2 is the server id. setServerFavorite binds
    // them in that order.
    this.__preparedStmtOfUpdateFavoriteStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE servers\n"
                + "        SET isFavorite = ?\n"
                + "        WHERE id = ?\n"
                + "        ";
        return _query;
      }
    };
    new AtomicBoolean(false);
    // The only placeholder is the server id. The flag value is fixed at 1 in the SQL.
    this.__preparedStmtOfSetUnlocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE servers\n"
                + "        SET isUnlocked = 1\n"
                + "        WHERE id = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  /**
   * Updates each category by its title in one transaction. Titles that match no stored row are
   * passed over without error.
   */
  @Override
  public Object updateCategories(final List<ServerCategory> categories,
      Continuation<? super Unit> p1) {
    // The true flag tells CoroutinesRoom this work writes inside a transaction. The suspend call
    // finishes only after the callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If handleMultiple throws partway through, setTransactionSuccessful is never reached and
        // endTransaction rolls back the rows already updated.
        __db.beginTransaction();
        try {
          __updateAdapterOfServerCategory.handleMultiple(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction has to run on every path. Without it the transaction would stay open,
          // and later writes would wait on it.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Runs DaoDefaultImpls.upsertServerCategories with this DAO inside one withTransaction block.
   * Every DAO call it makes joins that transaction and commits or rolls back together.
   */
  @Override
  public Object upsertCategories(final List<ServerCategory> categories,
      Continuation<? super Unit> p1) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p) {
        return DaoDefaultImpls.upsertServerCategories(ServerDaoImpl.this, categories, p);
      }
    }, p1);
  }

  /**
   * Returns one long per input category, in input order. A title skipped by OR IGNORE does not add
   * a row, so its entry is not a new row id; Android reports such a skip as -1.
   */
  @Override
  public Object insertCategories(final List<ServerCategory> categories,
      Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList runs the insert once per element, so a list of 3 categories
          // yields a list of 3 results.
          List<Long> _result = __insertionAdapterOfServerCategory.insertAndReturnIdsList(categories);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Passes all three lists to DaoDefaultImpls.updateAllServersInTransaction inside a single
   * withTransaction block, so servers, categories and joins written through this DAO during that
   * call commit together or not at all.
   */
  @Override
  public Object upsertAllInTransaction(final List<Server> servers,
      final List<ServerCategory> categories, final List<ServerCategoryJoin> joins,
      Continuation<? super Unit> p3) {
    // withTransaction suspends until the block completes. An exception thrown from the block rolls
    // back the transaction and reaches the caller.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p) {
        return DaoDefaultImpls.updateAllServersInTransaction(ServerDaoImpl.this, servers, categories, joins, p);
      }
    }, p3);
  }

  /**
   * Returns LiveData for a single server. It holds null while no row has this id and a fresh
   * Server after each change to the servers table.
   */
  @Override
  public LiveData<Server> getServer(final String id) {
    // The query uses one placeholder. The statement is acquired from Room's pool here and given
    // back only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM servers WHERE id == ?", 1);
    int _argIndex = 1;
    // The id is bound once, here, so every later re-run of the query looks up this same id.
    _statement.bindString(_argIndex, id);
    // Only the servers table is watched, so writes to the category tables do not trigger a
    // re-query. The false flag means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"servers"}, false, new Callable<Server>() {
      @Override
      public Server call() throws Exception {
        // Each re-run executes the same bound statement and builds a new Server, so observers
        // never share one mutable object between emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = i.E(_cursor, "id");
          final int _cursorIndexOfIcon = i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = i.E(_cursor, "preview");
          final int _cursorIndexOfTitle = i.E(_cursor, "title");
          final int _cursorIndexOfDescription = i.E(_cursor, "description");
          final int _cursorIndexOfAddress = i.E(_cursor, "address");
          final int _cursorIndexOfVersions = i.E(_cursor, "versions");
          final int _cursorIndexOfSize = i.E(_cursor, "size");
          final int _cursorIndexOfRating = i.E(_cursor, "rating");
          final int _cursorIndexOfDownloads = i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = i.E(_cursor, "likes");
          final int _cursorIndexOfPrice = i.E(_cursor, "price");
          final int _cursorIndexOfSimilar = i.E(_cursor, "similar");
          final int _cursorIndexOfFree = i.E(_cursor, "isFree");
          final int _cursorIndexOfUnlocked = i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfFavorite = i.E(_cursor, "isFavorite");
          final Server _result;
          // The id is compared with ==, so at most the first row is read. A cursor with no rows
          // leads to the null branch below.
          if(_cursor.moveToFirst()) {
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
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpVersions;
            _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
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
            // Any nonzero integer in isFree reads as true, which matches the 1 or 0 written by the
            // adapters.
            _tmpFree = _tmp != 0;
            final boolean _tmpUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp_1 != 0;
            final boolean _tmpFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_2 != 0;
            _result = new Server(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpAddress,_tmpVersions,_tmpSize,_tmpRating,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpFree,_tmpUnlocked,_tmpFavorite);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is kept because later
          // invalidations run it again.
          _cursor.close();
        }
      }

      // Gives the pooled statement back once the callable is garbage collected, because only then
      // will no further re-query use it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Delegates to DaoDefaultImpls.upsertServerCategoryJoins inside one Room transaction, the same
   * way upsertCategories does for categories.
   */
  @Override
  public Object upsertServerCategoryJoins(final List<ServerCategoryJoin> joins,
      Continuation<? super Unit> p1) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p) {
        return DaoDefaultImpls.upsertServerCategoryJoins(ServerDaoImpl.this, joins, p);
      }
    }, p1);
  }

  /**
   * Marks the server with this id as unlocked. An id that matches no row changes nothing and
   * raises no error, and the count of changed rows is not returned.
   */
  @Override
  public Object unlockById(final String id, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire lends out the shared compiled statement. Every acquire must be paired with the
        // release in the finally block, or the next call has to compile a new statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetUnlocked.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // The bind happens before the transaction starts. Only executeUpdateDelete has to be
        // inside it for the change to commit.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, on both the success path and the
          // failure path.
          __preparedStmtOfSetUnlocked.release(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Reads the servers whose ids are in the list, once, as a suspend call. Rows come back in the
   * order SQLite scans them, not in list order, and an id repeated in the list still yields its
   * row only once.
   */
  @Override
  public Object getServersByIds(final List<String> ids, Continuation<? super List<Server>> p1) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM servers WHERE id in (");
    final int _inputSize = ids.size();
    // One placeholder is written per id. For example, 3 ids give "SELECT * FROM servers WHERE id
    // in (?,?,?)", and an empty list gives "in ()", which SQLite accepts and which matches
    // nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, because the loop below binds
    // exactly one value per list element, at positions 1 to n.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element is bound as NULL. "id in (NULL)" never matches a row, so that element adds
    // nothing to the result.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The false flag runs a plain read with no transaction. The statement was fully bound above,
    // before the callable runs on the query dispatcher.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Server>>() {
      @Override
      public List<Server> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = i.E(_cursor, "id");
          final int _cursorIndexOfIcon = i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = i.E(_cursor, "preview");
          final int _cursorIndexOfTitle = i.E(_cursor, "title");
          final int _cursorIndexOfDescription = i.E(_cursor, "description");
          final int _cursorIndexOfAddress = i.E(_cursor, "address");
          final int _cursorIndexOfVersions = i.E(_cursor, "versions");
          final int _cursorIndexOfSize = i.E(_cursor, "size");
          final int _cursorIndexOfRating = i.E(_cursor, "rating");
          final int _cursorIndexOfDownloads = i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = i.E(_cursor, "likes");
          final int _cursorIndexOfPrice = i.E(_cursor, "price");
          final int _cursorIndexOfSimilar = i.E(_cursor, "similar");
          final int _cursorIndexOfFree = i.E(_cursor, "isFree");
          final int _cursorIndexOfUnlocked = i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfFavorite = i.E(_cursor, "isFavorite");
          // getCount sizes the list to the number of matching rows. For no matches, this gives an
          // empty list, not null.
          final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Server _item_1;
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
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpVersions;
            _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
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
            _item_1 = new Server(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpAddress,_tmpVersions,_tmpSize,_tmpRating,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpFree,_tmpUnlocked,_tmpFavorite);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves one call only, so it goes back to the pool right after its
          // single query. The LiveData readers instead release theirs in finalize.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Sets or clears the favorite flag of one server. Observers of observeFavorites and the other
   * servers-based LiveData re-query after the commit.
   */
  @Override
  public Object setServerFavorite(final String id, final boolean favorite,
      Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteStatus.acquire();
        int _argIndex = 1;
        // true is stored as 1 and false as 0. observeFavorites depends on that exact 1.
        final int _tmp = favorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The flag goes in placeholder 1 and the id in placeholder 2, following the order of SET
        // and WHERE in the shared statement's SQL.
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returning the shared statement here lets the next setServerFavorite reuse the compiled
          // SQL.
          __preparedStmtOfUpdateFavoriteStatus.release(_stmt);
        }
      }
    }, p2);
  }

  /**
   * Returns LiveData listing the servers linked to one category title through
   * server_category_join. A server with no join row for that title is left out, and a title with
   * no links gives an empty list.
   */
  @Override
  public LiveData<List<Server>> getServersByCategory(final String categoryTitle) {
    // The SELECT names every servers column, so columns from server_category_join never appear in
    // the cursor. The placeholder is the category title.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT servers.id, servers.icon, servers.preview, servers.title, servers.description,\n"
            + "        servers.address, servers.versions, servers.size, servers.rating, servers.likes,\n"
            + "        servers.downloads, servers.price, servers.similar,\n"
            + "        servers.isFree, servers.isUnlocked, servers.isFavorite\n"
            + "        FROM servers\n"
            + "        INNER JOIN server_category_join\n"
            + "        ON servers.id=server_category_join.serverId\n"
            + "        WHERE server_category_join.categoryTitle=?\n"
            + "    ", 1);
    int _argIndex = 1;
    // The title is bound once, when the LiveData is created. Every later re-query reuses the same
    // title, so a different category needs a new getServersByCategory call.
    _statement.bindString(_argIndex, categoryTitle);
    // Both servers and server_category_join are watched, so adding or removing a link re-runs the
    // query just as editing a server does.
    return __db.getInvalidationTracker().createLiveData(new String[] {"servers",
      "server_category_join"}, false, new Callable<List<Server>>() {
      @Override
      public List<Server> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = i.E(_cursor, "id");
          final int _cursorIndexOfIcon = i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = i.E(_cursor, "preview");
          final int _cursorIndexOfTitle = i.E(_cursor, "title");
          final int _cursorIndexOfDescription = i.E(_cursor, "description");
          final int _cursorIndexOfAddress = i.E(_cursor, "address");
          final int _cursorIndexOfVersions = i.E(_cursor, "versions");
          final int _cursorIndexOfSize = i.E(_cursor, "size");
          final int _cursorIndexOfRating = i.E(_cursor, "rating");
          final int _cursorIndexOfLikes = i.E(_cursor, "likes");
          final int _cursorIndexOfDownloads = i.E(_cursor, "downloads");
          final int _cursorIndexOfPrice = i.E(_cursor, "price");
          final int _cursorIndexOfSimilar = i.E(_cursor, "similar");
          final int _cursorIndexOfFree = i.E(_cursor, "isFree");
          final int _cursorIndexOfUnlocked = i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfFavorite = i.E(_cursor, "isFavorite");
          // One Server is built per joined row, in the order SQLite returns them, because the
          // query has no ORDER BY.
          final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Server _item;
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
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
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
            _item = new Server(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpAddress,_tmpVersions,_tmpSize,_tmpRating,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpFree,_tmpUnlocked,_tmpFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Overwrites each given server, matched by id, in one transaction. Servers whose id is not
   * stored are passed over, so this call never adds rows.
   */
  @Override
  public Object updateServers(final List<Server> servers, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per list element. One OR ABORT failure throws and,
          // through the finally block, rolls back every update in the list.
          __updateAdapterOfServer.handleMultiple(servers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Despite its name, this reads only servers rated exactly 5, highest likes first, and at most
   * five of them.
   */
  @Override
  public LiveData<List<Server>> getAll() {
    // Example: with seven servers rated 5 and likes 9, 8, 7, 6, 5, 4 and 3, the list holds the
    // ones with 9 to 5. A server rated 4 never appears, however many likes it has. Servers with
    // equal likes have no fixed order.
    final String _sql = "\n"
            + "        SELECT * FROM servers\n"
            + "        WHERE rating=5\n"
            + "        ORDER BY likes DESC\n"
            + "        LIMIT 5\n"
            + "        ";
    // The query has no parameters, so the statement needs no binding and can re-run on every
    // invalidation as it is.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to servers re-runs this query, even one that does not change the top five, and
    // observers then get a new list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"servers"}, false, new Callable<List<Server>>() {
      @Override
      public List<Server> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = i.E(_cursor, "id");
          final int _cursorIndexOfIcon = i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = i.E(_cursor, "preview");
          final int _cursorIndexOfTitle = i.E(_cursor, "title");
          final int _cursorIndexOfDescription = i.E(_cursor, "description");
          final int _cursorIndexOfAddress = i.E(_cursor, "address");
          final int _cursorIndexOfVersions = i.E(_cursor, "versions");
          final int _cursorIndexOfSize = i.E(_cursor, "size");
          final int _cursorIndexOfRating = i.E(_cursor, "rating");
          final int _cursorIndexOfDownloads = i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = i.E(_cursor, "likes");
          final int _cursorIndexOfPrice = i.E(_cursor, "price");
          final int _cursorIndexOfSimilar = i.E(_cursor, "similar");
          final int _cursorIndexOfFree = i.E(_cursor, "isFree");
          final int _cursorIndexOfUnlocked = i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfFavorite = i.E(_cursor, "isFavorite");
          final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Server _item;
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
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpVersions;
            _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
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
            _item = new Server(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpAddress,_tmpVersions,_tmpSize,_tmpRating,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpFree,_tmpUnlocked,_tmpFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData version of getServersByIds. It builds the same dynamic IN clause once and re-runs it
   * whenever servers changes.
   */
  @Override
  public LiveData<List<Server>> getServers(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM servers WHERE id in (");
    // The list size and its values are read now. Changing the caller's list after this call does
    // not change which ids the LiveData watches.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding happens once, outside the callable, so every re-run of the query uses these ids.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the servers table is watched. Rows for newly added matching ids appear on the next
    // re-run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"servers"}, false, new Callable<List<Server>>() {
      @Override
      public List<Server> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = i.E(_cursor, "id");
          final int _cursorIndexOfIcon = i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = i.E(_cursor, "preview");
          final int _cursorIndexOfTitle = i.E(_cursor, "title");
          final int _cursorIndexOfDescription = i.E(_cursor, "description");
          final int _cursorIndexOfAddress = i.E(_cursor, "address");
          final int _cursorIndexOfVersions = i.E(_cursor, "versions");
          final int _cursorIndexOfSize = i.E(_cursor, "size");
          final int _cursorIndexOfRating = i.E(_cursor, "rating");
          final int _cursorIndexOfDownloads = i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = i.E(_cursor, "likes");
          final int _cursorIndexOfPrice = i.E(_cursor, "price");
          final int _cursorIndexOfSimilar = i.E(_cursor, "similar");
          final int _cursorIndexOfFree = i.E(_cursor, "isFree");
          final int _cursorIndexOfUnlocked = i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfFavorite = i.E(_cursor, "isFavorite");
          final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Server _item_1;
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
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpVersions;
            _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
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
            _item_1 = new Server(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpAddress,_tmpVersions,_tmpSize,_tmpRating,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpFree,_tmpUnlocked,_tmpFavorite);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement with the dynamically built IN clause once no further re-query can
      // happen.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Delegates to DaoDefaultImpls.upsertServers inside one Room transaction, so its reads and
   * writes through this DAO commit as a unit.
   */
  @Override
  public Object upsertServers(final List<Server> servers, Continuation<? super Unit> p1) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p) {
        return DaoDefaultImpls.upsertServers(ServerDaoImpl.this, servers, p);
      }
    }, p1);
  }

  /**
   * Inserts link rows and returns one result per input pair, in input order. A pair skipped by OR
   * IGNORE does not add a row.
   */
  @Override
  public Object insertServerCategoryJoins(final List<ServerCategoryJoin> joins,
      Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert and the returned list are both inside the transaction, so a failure in any
          // element rolls back all of them and no list is returned.
          List<Long> _result = __insertionAdapterOfServerCategoryJoin.insertAndReturnIdsList(joins);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Runs the join update for each pair in one transaction. Because the key is both columns, only
   * pairs that already exist are matched.
   */
  @Override
  public Object updateServerCategoryJoins(final List<ServerCategoryJoin> joins,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Results of handleMultiple are not returned, so the caller cannot tell how many pairs
          // matched.
          __updateAdapterOfServerCategoryJoin.handleMultiple(joins);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Inserts servers and returns one result per input, in input order. A server skipped by OR
   * IGNORE is not written, so its stored values stay as they were.
   */
  @Override
  public Object insertServers(final List<Server> servers, Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Any exception thrown here skips setTransactionSuccessful, so none of the servers in
          // this list are kept.
          List<Long> _result = __insertionAdapterOfServer.insertAndReturnIdsList(servers);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns LiveData of every stored category, re-queried whenever server_categories changes. An
   * empty table gives an empty list.
   */
  @Override
  public LiveData<List<ServerCategory>> getCategories() {
    final String _sql = "SELECT * FROM server_categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only server_categories is watched, so changes to servers or to the join table do not refresh
    // this list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"server_categories"}, false, new Callable<List<ServerCategory>>() {
      @Override
      public List<ServerCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = i.E(_cursor, "title");
          final List<ServerCategory> _result = new ArrayList<ServerCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServerCategory _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            // Each row carries only the title, which becomes the sole constructor argument.
            _item = new ServerCategory(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData of the servers whose favorite flag is set, refreshed after any write to
   * servers, including setServerFavorite.
   */
  @Override
  public LiveData<List<Server>> observeFavorites() {
    // The test is == 1. Every favorite written through this DAO is stored as exactly 1, so all of
    // them match.
    final String _sql = "SELECT * FROM servers WHERE isFavorite == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means each re-run reads outside a transaction, like the other LiveData
    // readers in this class.
    return __db.getInvalidationTracker().createLiveData(new String[] {"servers"}, false, new Callable<List<Server>>() {
      @Override
      public List<Server> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = i.E(_cursor, "id");
          final int _cursorIndexOfIcon = i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = i.E(_cursor, "preview");
          final int _cursorIndexOfTitle = i.E(_cursor, "title");
          final int _cursorIndexOfDescription = i.E(_cursor, "description");
          final int _cursorIndexOfAddress = i.E(_cursor, "address");
          final int _cursorIndexOfVersions = i.E(_cursor, "versions");
          final int _cursorIndexOfSize = i.E(_cursor, "size");
          final int _cursorIndexOfRating = i.E(_cursor, "rating");
          final int _cursorIndexOfDownloads = i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = i.E(_cursor, "likes");
          final int _cursorIndexOfPrice = i.E(_cursor, "price");
          final int _cursorIndexOfSimilar = i.E(_cursor, "similar");
          final int _cursorIndexOfFree = i.E(_cursor, "isFree");
          final int _cursorIndexOfUnlocked = i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfFavorite = i.E(_cursor, "isFavorite");
          final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Server _item;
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
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpVersions;
            _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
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
            _item = new Server(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpAddress,_tmpVersions,_tmpSize,_tmpRating,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpFree,_tmpUnlocked,_tmpFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays in use for as long as the LiveData's callable is alive, so it goes
      // back to the pool only here.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
