/*
 * Implements TextureDao for textures, texture categories and the join rows between them, sending
 * each method down one of three paths. Plain writes hand a list or bound id to a prebuilt adapter
 * or statement inside CoroutinesRoom.execute with a transaction. Upserts pass this DAO and their
 * lists to a DaoDefaultImpls routine inside RoomDatabaseKt.withTransaction. Reads bind a
 * RoomSQLiteQuery and turn each cursor row into a Texture or TextureCategory. Suspending reads
 * release their query once the cursor closes, while the LiveData reads give their Callable to
 * __db.e.b and release only in finalize.
 */
package app.skin.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.skin.model.Texture;
import app.skin.model.TextureCategory;
import app.skin.model.TextureCategoryJoin;
import common.dao.DaoDefaultImpls;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Implements TextureDao over the textures, texture_categories and texture_category_join tables.
 * Each write adapter pairs a fixed SQL string, returned by b(), with a d() that binds one object's
 * fields to it. The two must list columns in the same order and count.
 */
public final class TextureDaoImpl implements TextureDao {
  /**
   * The same __db is handed to every adapter and statement built in the constructor, so they all
   * work on one database.
   */
  public final n.s.k __db;

  /**
   * Only insertTextures uses this adapter. Its b() names sixteen columns and its d() binds sixteen
   * values, so a column added to the textures table has to be added to both at the same position,
   * or the binds shift onto the wrong columns.
   */
  public final n.s.e<Texture> __insertionAdapterOfTexture;

  /**
   * Only insertTextureCategoryJoins uses this adapter; each join row carries the two strings
   * textureId and categoryTitle and nothing else.
   */
  public final n.s.e<TextureCategoryJoin> __insertionAdapterOfTextureCategoryJoin;

  /**
   * Only insertCategories uses this adapter, whose SQL and d() both deal with the title alone, the
   * one column a TextureCategory carries here.
   */
  public final n.s.e<TextureCategory> __insertionAdapterOfTextureCategory;

  /**
   * Only updateTextures uses this adapter. Because rows are found by id, a Texture whose id is
   * stored nowhere is passed over without error, so this adapter can rewrite rows but never add
   * them.
   */
  public final n.s.d_2<Texture> __updateAdapterOfTexture;

  /**
   * Only updateTextureCategoryJoins uses this adapter, which finds each row by its textureId and
   * categoryTitle pair.
   */
  public final n.s.d_2<TextureCategoryJoin> __updateAdapterOfTextureCategoryJoin;

  /**
   * Only updateCategories uses this adapter, which finds each row by its title.
   */
  public final n.s.d_2<TextureCategory> __updateAdapterOfTextureCategory;

  /**
   * Only setFavorite uses this statement. It has no d(), so setFavorite binds the flag and the id
   * by hand each time, in the order its SQL expects.
   */
  public final n.s.v_2 __preparedStmtOfSetFavorite;

  /**
   * Only unlockById uses this statement, binding the one id itself before running it.
   */
  public final n.s.v_2 __preparedStmtOfSetUnlocked;

  /**
   * Builds the eight objects kept in the final fields above. None refers to another, so their
   * order here does not matter; what matters is that each b() and the d() beside it agree on
   * placeholders.
   */
  public TextureDaoImpl(n.s.k __db) {
    this.__db = __db;
    // Adapters and statements are built once here and kept in final fields, so their SQL is fixed
    // for the life of this object.
    this.__insertionAdapterOfTexture = new n.s.e<Texture>(__db) {
      @Override
      public String b() {
        // This column order fixes the bind indices in d(): id is 1, isFavorite is 16. OR IGNORE
        // means a row that breaks a uniqueness, NOT NULL or CHECK constraint is skipped and the
        // existing row stays unchanged.
        return "INSERT OR IGNORE INTO `textures` (`id`,`icon`,`preview`,`title`,`description`,`link`,`version`,`size`,`rating`,`downloads`,`likes`,`price`,`similar`,`isFree`,`isUnlocked`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // value itself is not checked for null, so a null Texture in the list throws
      // NullPointerException at the first field read. Example: id "t1", icon null and rating 4
      // bind "t1" at 1, NULL at 2 and 4 at 9.
      @Override
      public void d(n.u.a.f.f stmt, Texture value) {
        // Each String field is bound with bindNull when it is null. Indices 9 to 16 are primitives
        // and are always bound.
        if (value.id == null) {
          stmt.e.bindNull(1);
        } else {
          stmt.e.bindString(1, value.id);
        }
        if (value.icon == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.icon);
        }
        if (value.preview == null) {
          stmt.e.bindNull(3);
        } else {
          stmt.e.bindString(3, value.preview);
        }
        if (value.title == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, value.title);
        }
        if (value.description == null) {
          stmt.e.bindNull(5);
        } else {
          stmt.e.bindString(5, value.description);
        }
        if (value.link == null) {
          stmt.e.bindNull(6);
        } else {
          stmt.e.bindString(6, value.link);
        }
        if (value.version == null) {
          stmt.e.bindNull(7);
        } else {
          stmt.e.bindString(7, value.version);
        }
        if (value.size == null) {
          stmt.e.bindNull(8);
        } else {
          stmt.e.bindString(8, value.size);
        }
        // Indices 9 to 12 are numeric and have no null branch. When read back, downloads uses
        // getLong and rating, likes and price use getInt.
        stmt.e.bindLong(9, value.rating);
        stmt.e.bindLong(10, value.downloads);
        stmt.e.bindLong(11, value.likes);
        stmt.e.bindLong(12, value.price);
        // similar sits at 13, between price and isFree, in both this d() and the update adapter's.
        // A change to its place in one SQL string needs the same change in the other and in both
        // d() methods.
        if (value.similar == null) {
          stmt.e.bindNull(13);
        } else {
          stmt.e.bindString(13, value.similar);
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. Reads treat any nonzero value as
        // true, so a stored 2 would also read as true.
        _tmp = value.isFree ? 1 : 0;
        // Example: isFree true, isUnlocked false and isFavorite true bind 1, 0 and 1 at indices
        // 14, 15 and 16.
        stmt.e.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUnlocked ? 1 : 0;
        stmt.e.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFavorite ? 1 : 0;
        stmt.e.bindLong(16, _tmp_2);
      }
    };
    // Both join columns are strings. A pair with a null half is still bound and offered to the
    // table, so whether it is kept depends on the table's constraints.
    this.__insertionAdapterOfTextureCategoryJoin = new n.s.e<TextureCategoryJoin>(__db) {
      @Override
      public String b() {
        // Both columns of the join row are bound. OR IGNORE skips a pair that a constraint rejects
        // instead of raising an error.
        return "INSERT OR IGNORE INTO `texture_category_join` (`textureId`,`categoryTitle`) VALUES (?,?)";
      }

      @Override
      public void d(n.u.a.f.f stmt, TextureCategoryJoin value) {
        // textureId goes to 1 and categoryTitle to 2, the order named in b(). Swapping the two
        // binds would write each value into the other column.
        if (value.textureId == null) {
          stmt.e.bindNull(1);
        } else {
          stmt.e.bindString(1, value.textureId);
        }
        if (value.categoryTitle == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.categoryTitle);
        }
      }
    };
    // The category adapter is the smallest of the three insert adapters: one column in b() and one
    // bind in d().
    this.__insertionAdapterOfTextureCategory = new n.s.e<TextureCategory>(__db) {
      @Override
      public String b() {
        // A title that a constraint rejects is skipped rather than raising an error. A null title
        // is bound as NULL.
        return "INSERT OR IGNORE INTO `texture_categories` (`title`) VALUES (?)";
      }

      @Override
      public void d(n.u.a.f.f stmt, TextureCategory value) {
        if (value.title == null) {
          stmt.e.bindNull(1);
        } else {
          stmt.e.bindString(1, value.title);
        }
      }
    };
    // Example: a Texture with id t1 binds t1 at 1 and again at 17, so its row keeps id t1. An
    // object whose id matches no stored id finds no row, which means this adapter cannot rename a
    // texture; it only rewrites the other fifteen columns of the row with that id.
    this.__updateAdapterOfTexture = new n.s.d_2<Texture>(__db) {
      @Override
      public String b() {
        // There are seventeen placeholders: sixteen in SET, in the same order as the insert's
        // column list, then the id again for WHERE. UPDATE OR ABORT stops at a constraint
        // violation and undoes that statement's changes.
        return "UPDATE OR ABORT `textures` SET `id` = ?,`icon` = ?,`preview` = ?,`title` = ?,`description` = ?,`link` = ?,`version` = ?,`size` = ?,`rating` = ?,`downloads` = ?,`likes` = ?,`price` = ?,`similar` = ?,`isFree` = ?,`isUnlocked` = ?,`isFavorite` = ? WHERE `id` = ?";
      }

      @Override
      public void d(n.u.a.f.f stmt, Texture value) {
        // Indices 1 to 16 repeat the insert adapter's order exactly, so both adapters put the same
        // Texture fields into the same positions; only index 17 is new here.
        if (value.id == null) {
          stmt.e.bindNull(1);
        } else {
          stmt.e.bindString(1, value.id);
        }
        if (value.icon == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.icon);
        }
        if (value.preview == null) {
          stmt.e.bindNull(3);
        } else {
          stmt.e.bindString(3, value.preview);
        }
        if (value.title == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, value.title);
        }
        if (value.description == null) {
          stmt.e.bindNull(5);
        } else {
          stmt.e.bindString(5, value.description);
        }
        if (value.link == null) {
          stmt.e.bindNull(6);
        } else {
          stmt.e.bindString(6, value.link);
        }
        if (value.version == null) {
          stmt.e.bindNull(7);
        } else {
          stmt.e.bindString(7, value.version);
        }
        if (value.size == null) {
          stmt.e.bindNull(8);
        } else {
          stmt.e.bindString(8, value.size);
        }
        stmt.e.bindLong(9, value.rating);
        stmt.e.bindLong(10, value.downloads);
        stmt.e.bindLong(11, value.likes);
        stmt.e.bindLong(12, value.price);
        if (value.similar == null) {
          stmt.e.bindNull(13);
        } else {
          stmt.e.bindString(13, value.similar);
        }
        final int _tmp;
        _tmp = value.isFree ? 1 : 0;
        stmt.e.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUnlocked ? 1 : 0;
        stmt.e.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFavorite ? 1 : 0;
        stmt.e.bindLong(16, _tmp_2);
        // The id is bound a second time at index 17 for the WHERE clause. A null id binds NULL
        // there, and `id = NULL` is never true in SQL, so such an object updates no row and raises
        // no error.
        if (value.id == null) {
          stmt.e.bindNull(17);
        } else {
          stmt.e.bindString(17, value.id);
        }
      }
    };
    this.__updateAdapterOfTextureCategoryJoin = new n.s.d_2<TextureCategoryJoin>(__db) {
      @Override
      public String b() {
        // SET and WHERE get the same textureId and categoryTitle, across four placeholders (2 +
        // 2). A row is found by the pair and written back with the values it already holds. If
        // either value is null, the WHERE matches no row.
        return "UPDATE OR ABORT `texture_category_join` SET `textureId` = ?,`categoryTitle` = ? WHERE `textureId` = ? AND `categoryTitle` = ?";
      }

      // The same pair is bound twice, first for SET and then for WHERE; for (t1, Blocks) the four
      // binds are t1, Blocks, t1, Blocks.
      @Override
      public void d(n.u.a.f.f stmt, TextureCategoryJoin value) {
        if (value.textureId == null) {
          stmt.e.bindNull(1);
        } else {
          stmt.e.bindString(1, value.textureId);
        }
        if (value.categoryTitle == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.categoryTitle);
        }
        if (value.textureId == null) {
          stmt.e.bindNull(3);
        } else {
          stmt.e.bindString(3, value.textureId);
        }
        if (value.categoryTitle == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, value.categoryTitle);
        }
      }
    };
    this.__updateAdapterOfTextureCategory = new n.s.d_2<TextureCategory>(__db) {
      @Override
      public String b() {
        // Both placeholders take the same title, so the row is matched and rewritten under its
        // current title. A null title matches no row.
        return "UPDATE OR ABORT `texture_categories` SET `title` = ? WHERE `title` = ?";
      }

      // For title Blocks both binds are Blocks, so the statement rewrites that one row with its
      // own title.
      @Override
      public void d(n.u.a.f.f stmt, TextureCategory value) {
        if (value.title == null) {
          stmt.e.bindNull(1);
        } else {
          stmt.e.bindString(1, value.title);
        }
        if (value.title == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.title);
        }
      }
    };
    // The newlines and indentation inside this SQL text are ordinary whitespace to SQLite and
    // change nothing about the statement.
    this.__preparedStmtOfSetFavorite = new n.s.v_2(__db) {
      @Override
      public String b() {
        // Placeholder 1 is the new isFavorite value and placeholder 2 is the id. Callers must bind
        // them in that order.
        final String _query = "\n        UPDATE textures\n        SET isFavorite = ?\n        WHERE id = ?\n        ";
        return _query;
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfSetUnlocked = new n.s.v_2(__db) {
      @Override
      public String b() {
        // The value is fixed at 1, so this statement takes only one argument, the id. It can set
        // isUnlocked but never clear it.
        final String _query = "\n        UPDATE textures\n        SET isUnlocked = 1\n        WHERE id = ?\n        ";
        return _query;
      }
    };
  }

  @Override
  public Object updateCategories(final List<TextureCategory> textureCategories,
      Continuation<? super Unit> continuation) {
    // CoroutinesRoom.execute with true runs call() inside a transaction and suspends the caller
    // until it is done. It uses Room's transaction executor unless a transaction is already open
    // on this thread, in which case call() runs in place. Whatever call() returns or throws
    // becomes the outcome of updateCategories.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          // A category whose title is in no row changes nothing, and SQL does not treat that as an
          // error, so the call still returns Unit. Example: updating titles Blocks and Food when
          // only Blocks is stored rewrites Blocks and passes over Food.
          __updateAdapterOfTextureCategory.e(textureCategories);
          // __db.i() is reached only if the adapter call returns without throwing. __db.e() runs
          // in finally on every path.
          __db.i();
          return Unit.INSTANCE;
        } finally {
          __db.e();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertCategories(final List<TextureCategory> textureCategories,
      Continuation<? super Unit> continuation) {
    // withTransaction runs the DaoDefaultImpls routine as one transaction, suspending until it
    // ends. Any writes it makes through this DAO commit together, and an exception from it leaves
    // none of them in place.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation) {
        // TextureDaoImpl.this is needed here, because a bare this would be the anonymous
        // Function1, not the DAO. The continuation passed on is the one withTransaction supplies
        // to invoke, not the outer one.
        return DaoDefaultImpls.upsertTextureCategories(TextureDaoImpl.this, textureCategories, continuation);
      }
    }, continuation);
  }

  @Override
  public Object insertCategories(final List<TextureCategory> textureCategories,
      Continuation<? super List<Long>> continuation) {
    // Example: categories A and B, where a constraint rejects A, still write B, and the call
    // completes without an exception. The list returned comes straight from the adapter's result.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.c();
        try {
          List<Long> _result = __insertionAdapterOfTextureCategory.e(textureCategories);
          // _result is returned only after __db.i() has run. If the adapter throws, both that call
          // and the return are skipped.
          __db.i();
          return _result;
        } finally {
          __db.e();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTextures(final List<Texture> textures,
      Continuation<? super List<Long>> continuation) {
    // Follows the same transaction pattern as insertCategories, with the texture adapter, so one
    // rejected Texture does not stop the rest of the list.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.c();
        try {
          List<Long> _result = __insertionAdapterOfTexture.e(textures);
          __db.i();
          return _result;
        } finally {
          __db.e();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertAllInTransaction(final List<Texture> textures,
      final List<TextureCategory> categories,
      final List<TextureCategoryJoin> joins, Continuation<? super Unit> continuation) {
    // All three lists go to one DaoDefaultImpls routine inside one withTransaction. An exception
    // at any point therefore undoes whatever the routine had already written to any of the three
    // tables.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation) {
        // Arguments are passed as textures, categories, joins, the same order as this method's
        // parameters, with TextureDaoImpl.this ahead of them.
        return DaoDefaultImpls.updateAllTexturesInTransaction(TextureDaoImpl.this, textures, categories, joins, continuation);
      }
    }, continuation);
  }

  @Override
  public Object getTexturesByIds(final List<String> textureIds,
      Continuation<? super List<Texture>> continuation) {
    // Example: ids a, b and c build "SELECT * FROM textures WHERE id in (?,?,?)". An empty list
    // builds "in ()", which SQLite accepts and which matches no row, so the result is an empty
    // list. Because one placeholder is added per id, a very long list is subject to SQLite's limit
    // on host parameters in one statement.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM textures WHERE id in (");
    final int _inputSize = textureIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // _sql is finished before acquire, so the placeholders written and the argument slots reserved
    // both come from the same _inputSize.
    final String _sql = _stringBuilder.toString();
    // There is one argument per list entry. For three ids the statement holds three arguments,
    // bound at indices 1, 2 and 3 in list order.
    final int _argCount = 0 + _inputSize;
    // acquire takes a query object from Room's shared pool, sized for _argCount arguments. The
    // release in finally returns it to that pool, so nothing may use _statement after call() ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding runs here, on the caller's thread and before execute, so the callable only ever sees
    // a fully bound query.
    for (String _item : textureIds) {
      // A null entry is bound as NULL. `id IN (...)` never matches on a NULL, so null entries add
      // no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // false means no transaction: call() runs on Room's query executor, or in place if a
    // transaction is already open, and the caller suspends until the list is built.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Texture>>() {
      @Override
      public List<Texture> call() throws Exception {
        // false tells DBUtil not to copy the cursor, and null means no cancellation signal is
        // attached to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.b.k.k.i.E(_cursor, "id");
          final int _cursorIndexOfIcon = n.b.k.k.i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = n.b.k.k.i.E(_cursor, "preview");
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          final int _cursorIndexOfDescription = n.b.k.k.i.E(_cursor, "description");
          final int _cursorIndexOfLink = n.b.k.k.i.E(_cursor, "link");
          final int _cursorIndexOfVersion = n.b.k.k.i.E(_cursor, "version");
          final int _cursorIndexOfSize = n.b.k.k.i.E(_cursor, "size");
          final int _cursorIndexOfRating = n.b.k.k.i.E(_cursor, "rating");
          final int _cursorIndexOfDownloads = n.b.k.k.i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = n.b.k.k.i.E(_cursor, "likes");
          final int _cursorIndexOfPrice = n.b.k.k.i.E(_cursor, "price");
          final int _cursorIndexOfSimilar = n.b.k.k.i.E(_cursor, "similar");
          final int _cursorIndexOfIsFree = n.b.k.k.i.E(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = n.b.k.k.i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = n.b.k.k.i.E(_cursor, "isFavorite");
          // The SQL has no ORDER BY, so rows come back in the database's order, not the order of
          // textureIds. The list is presized from the cursor's row count.
          final List<Texture> _result = new ArrayList<Texture>(_cursor.getCount());
          // Each row becomes a new Texture, built with rating, downloads and likes in that order,
          // the same order the adapters bind them at 9, 10 and 11. Example: a stored row with
          // rating 5, downloads 1200 and likes 30 produces Texture(..., 5, 1200L, 30, ...).
          while(_cursor.moveToNext()) {
            final Texture _item;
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
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final long _tmpDownloads;
            _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final String _tmpSimilar;
            _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final boolean _tmpIsUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIsUnlocked = _tmp_1 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            _item = new Texture(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpLink,_tmpVersion,_tmpSize,_tmpRating,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
            _result.add(_item);
          }
          // An empty cursor gives an empty list, never null, so callers can iterate the result
          // without a null check.
          return _result;
        } finally {
          _cursor.close();
          // In this one-shot read the statement is released right after the cursor closes, inside
          // finally. It is freed whether mapping the rows succeeds or throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertTextures(final List<Texture> textures,
      Continuation<? super Unit> continuation) {
    // Unlike insertTextures and updateTextures, this method hands the list to
    // DaoDefaultImpls.upsertTextures inside withTransaction. Whatever that routine writes through
    // this DAO commits as one unit or not at all.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation) {
        return DaoDefaultImpls.upsertTextures(TextureDaoImpl.this, textures, continuation);
      }
    }, continuation);
  }

  @Override
  public Object unlockById(final String id, Continuation<? super Unit> continuation) {
    // A null id binds NULL, and WHERE id = NULL matches nothing, so the call unlocks no row and
    // still returns Unit. The same holds for an id that no row has.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All arguments are bound before __db.c() is called, so no binding happens inside the try
        // that follows.
        final n.u.a.f.f _stmt = __preparedStmtOfSetUnlocked.a();
        if (id == null) {
          _stmt.e.bindNull(1);
        } else {
          _stmt.e.bindString(1, id);
        }
        __db.c();
        final Unit _result;
        try {
          _stmt.a();
          __db.i();
          _result = Unit.INSTANCE;
        } catch (Throwable _error) {
          __db.e();
          __preparedStmtOfSetUnlocked.c(_stmt);
          throw _error;
        }
        // Reached only when the try completed, so _result is already Unit here.
        __db.e();
        // release the shared statement for reuse
        __preparedStmtOfSetUnlocked.c(_stmt);
        return _result;
      }
    }, continuation);
  }

  /**
   * The ids are bound once, when the LiveData is built, so it keeps reporting that same set. A
   * different set needs a new call to getTextures and a new observer.
   */
  @Override
  public LiveData<List<Texture>> getTextures(final List<String> texturesId) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM textures WHERE id in (");
    // This builds the query the same way as getTexturesByIds: one placeholder per id,
    // with null ids bound as NULL.
    final int _inputSize = texturesId.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : texturesId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The array names textures, the only table this query reads.
    return __db.e.b(new String[] {"textures"}, false, new Callable<List<Texture>>() {
      @Override
      public List<Texture> call() throws Exception {
        // Each run of call() opens a new cursor over the same bound query and builds a new list,
        // closing only the cursor at the end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.b.k.k.i.E(_cursor, "id");
          final int _cursorIndexOfIcon = n.b.k.k.i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = n.b.k.k.i.E(_cursor, "preview");
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          final int _cursorIndexOfDescription = n.b.k.k.i.E(_cursor, "description");
          final int _cursorIndexOfLink = n.b.k.k.i.E(_cursor, "link");
          final int _cursorIndexOfVersion = n.b.k.k.i.E(_cursor, "version");
          final int _cursorIndexOfSize = n.b.k.k.i.E(_cursor, "size");
          final int _cursorIndexOfRating = n.b.k.k.i.E(_cursor, "rating");
          final int _cursorIndexOfDownloads = n.b.k.k.i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = n.b.k.k.i.E(_cursor, "likes");
          final int _cursorIndexOfPrice = n.b.k.k.i.E(_cursor, "price");
          final int _cursorIndexOfSimilar = n.b.k.k.i.E(_cursor, "similar");
          final int _cursorIndexOfIsFree = n.b.k.k.i.E(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = n.b.k.k.i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = n.b.k.k.i.E(_cursor, "isFavorite");
          final List<Texture> _result = new ArrayList<Texture>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Texture _item_1;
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
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final long _tmpDownloads;
            _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final String _tmpSimilar;
            _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final boolean _tmpIsUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIsUnlocked = _tmp_1 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            _item_1 = new Texture(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpLink,_tmpVersion,_tmpSize,_tmpRating,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
            _result.add(_item_1);
          }
          // When none of the ids is stored, the result is an empty list rather than null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call() never releases _statement, so every run of this callable reads through the same
      // bound statement. Release is left to finalize, which the JVM calls at most once, when the
      // callable is collected. Releasing it inside call() would leave any later run with a
      // released statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Texture>> getAll() {
    // Only textures with rating exactly 5 qualify, and only the five with the most likes are kept.
    // Rows tied on likes come back in no guaranteed order.
    final String _sql = "\n        SELECT * FROM textures\n        WHERE rating=5\n        ORDER BY likes DESC\n        LIMIT 5\n        ";
    // acquire reserves no argument slots because this SQL has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Example: with rating-5 textures liked 40, 30, 30, 20, 10 and 5 times, the list holds the
    // first five and drops the one with 5 likes. A rating-4 texture with 100 likes never appears.
    return __db.e.b(new String[] {"textures"}, false, new Callable<List<Texture>>() {
      @Override
      public List<Texture> call() throws Exception {
        // The query has no bound values, so every run of call() applies the same rating and likes
        // rule to whatever rows are stored at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.b.k.k.i.E(_cursor, "id");
          final int _cursorIndexOfIcon = n.b.k.k.i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = n.b.k.k.i.E(_cursor, "preview");
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          final int _cursorIndexOfDescription = n.b.k.k.i.E(_cursor, "description");
          final int _cursorIndexOfLink = n.b.k.k.i.E(_cursor, "link");
          final int _cursorIndexOfVersion = n.b.k.k.i.E(_cursor, "version");
          final int _cursorIndexOfSize = n.b.k.k.i.E(_cursor, "size");
          final int _cursorIndexOfRating = n.b.k.k.i.E(_cursor, "rating");
          final int _cursorIndexOfDownloads = n.b.k.k.i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = n.b.k.k.i.E(_cursor, "likes");
          final int _cursorIndexOfPrice = n.b.k.k.i.E(_cursor, "price");
          final int _cursorIndexOfSimilar = n.b.k.k.i.E(_cursor, "similar");
          final int _cursorIndexOfIsFree = n.b.k.k.i.E(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = n.b.k.k.i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = n.b.k.k.i.E(_cursor, "isFavorite");
          final List<Texture> _result = new ArrayList<Texture>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Texture _item;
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
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final long _tmpDownloads;
            _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final String _tmpSimilar;
            _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final boolean _tmpIsUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIsUnlocked = _tmp_1 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            _item = new Texture(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpLink,_tmpVersion,_tmpSize,_tmpRating,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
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

  @Override
  public LiveData<List<TextureCategory>> getCategories() {
    // With no ORDER BY, categories come back in whatever order SQLite scans the table.
    final String _sql = "SELECT * FROM texture_categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This reads texture_categories only. Each row becomes a TextureCategory that holds just its
    // title.
    return __db.e.b(new String[] {"texture_categories"}, false, new Callable<List<TextureCategory>>() {
      @Override
      public List<TextureCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // title is the only column read here, so other columns in texture_categories would be
          // ignored.
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          // Presized from getCount, so a table with no rows gives an empty list rather than null.
          final List<TextureCategory> _result = new ArrayList<TextureCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TextureCategory _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new TextureCategory(_tmpTitle);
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

  @Override
  public Object updateTextures(final List<Texture> textures,
      Continuation<? super Unit> continuation) {
    // Example: given t1, which is stored, and t9, which is not, t1's row is rewritten with every
    // field of the object, including its favorite and unlocked flags. t9 is passed over, so this
    // call never adds rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __updateAdapterOfTexture.e(textures);
          __db.i();
          return Unit.INSTANCE;
        } finally {
          __db.e();
        }
      }
    }, continuation);
  }

  @Override
  public Object setFavorite(final String id, final boolean isFavorite,
      Continuation<? super Unit> continuation) {
    // Runs in a transaction like the other writes. Unlike unlockById it can clear a flag as well
    // as set it, and its cleanup sits in one finally instead of being split between catch and the
    // normal path.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final n.u.a.f.f _stmt = __preparedStmtOfSetFavorite.a();
        int _argIndex = 1;
        final int _tmp;
        // The flag is written as 1 or 0, the same encoding the adapters use, so the `isFavorite ==
        // 1` query picks it up.
        _tmp = isFavorite ? 1 : 0;
        // Example: setFavorite("t1", false) binds 0 at 1 and "t1" at 2, clearing the flag on that
        // texture and leaving all other rows alone.
        _stmt.e.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (id == null) {
          _stmt.e.bindNull(_argIndex);
        } else {
          _stmt.e.bindString(_argIndex, id);
        }
        __db.c();
        try {
          _stmt.a();
          __db.i();
          return Unit.INSTANCE;
        } finally {
          __db.e();
          // release the shared statement for reuse
          __preparedStmtOfSetFavorite.c(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Texture>> getTexturesByCategory(final String title) {
    // The columns are listed one by one instead of *, so columns of texture_category_join stay out
    // of the result. The INNER JOIN yields one row per matching join row, so a texture joined
    // twice under the same title would appear twice.
    final String _sql = "\n        SELECT textures.id, textures.icon, textures.preview, textures.title, textures.description,\n        textures.link, textures.version, textures.size, textures.rating, textures.likes,\n        textures.downloads, textures.price, textures.similar,\n        textures.isFree, textures.isUnlocked, textures.isFavorite\n        FROM textures\n        INNER JOIN texture_category_join\n        ON textures.id=texture_category_join.textureId\n        WHERE texture_category_join.categoryTitle=?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // title is bound once, so this LiveData stays tied to that one category; a texture appears
    // only if a join row's categoryTitle equals it.
    _statement.bindString(_argIndex, title);
    // This array names both tables the SQL reads. Keep it in step with the FROM and JOIN clauses
    // when the query changes.
    return __db.e.b(new String[] {"textures","texture_category_join"}, false, new Callable<List<Texture>>() {
      @Override
      public List<Texture> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.b.k.k.i.E(_cursor, "id");
          final int _cursorIndexOfIcon = n.b.k.k.i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = n.b.k.k.i.E(_cursor, "preview");
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          final int _cursorIndexOfDescription = n.b.k.k.i.E(_cursor, "description");
          final int _cursorIndexOfLink = n.b.k.k.i.E(_cursor, "link");
          final int _cursorIndexOfVersion = n.b.k.k.i.E(_cursor, "version");
          final int _cursorIndexOfSize = n.b.k.k.i.E(_cursor, "size");
          final int _cursorIndexOfRating = n.b.k.k.i.E(_cursor, "rating");
          // likes is read before downloads here, following this SELECT list, yet the Texture below
          // is still built with downloads before likes.
          final int _cursorIndexOfLikes = n.b.k.k.i.E(_cursor, "likes");
          final int _cursorIndexOfDownloads = n.b.k.k.i.E(_cursor, "downloads");
          final int _cursorIndexOfPrice = n.b.k.k.i.E(_cursor, "price");
          final int _cursorIndexOfSimilar = n.b.k.k.i.E(_cursor, "similar");
          final int _cursorIndexOfIsFree = n.b.k.k.i.E(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = n.b.k.k.i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = n.b.k.k.i.E(_cursor, "isFavorite");
          // With the INNER JOIN, a texture that has no join row under this title is left out, and
          // one joined under several titles shows up only in the lists for those titles.
          final List<Texture> _result = new ArrayList<Texture>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Texture _item;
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
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final long _tmpDownloads;
            _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final String _tmpSimilar;
            _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final boolean _tmpIsUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIsUnlocked = _tmp_1 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            _item = new Texture(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpLink,_tmpVersion,_tmpSize,_tmpRating,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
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

  @Override
  public Object updateTextureCategoryJoins(final List<TextureCategoryJoin> joins,
      Continuation<? super Unit> continuation) {
    // Example: a join (t1, Blocks) that is stored is written back with the same two values, and
    // one that is not stored changes nothing; either way the call returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __updateAdapterOfTextureCategoryJoin.e(joins);
          __db.i();
          return Unit.INSTANCE;
        } finally {
          __db.e();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertTextureCategoryJoins(final List<TextureCategoryJoin> joins,
      Continuation<? super Unit> continuation) {
    // Same shape as upsertCategories: DaoDefaultImpls.upsertTextureCategoryJoins gets this DAO and
    // the list inside one withTransaction, so its writes commit or fail together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation) {
        return DaoDefaultImpls.upsertTextureCategoryJoins(TextureDaoImpl.this, joins, continuation);
      }
    }, continuation);
  }

  @Override
  public LiveData<Texture> getTexture(final String id) {
    // `==` and `=` are the same comparison in SQLite.
    final String _sql = "SELECT * FROM textures WHERE id == ?";
    // The statement is created with one argument, matching the single placeholder in the WHERE
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound once, so this LiveData is tied to that one texture for its whole life.
    _statement.bindString(_argIndex, id);
    return __db.e.b(new String[] {"textures"}, false, new Callable<Texture>() {
      @Override
      public Texture call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.b.k.k.i.E(_cursor, "id");
          final int _cursorIndexOfIcon = n.b.k.k.i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = n.b.k.k.i.E(_cursor, "preview");
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          final int _cursorIndexOfDescription = n.b.k.k.i.E(_cursor, "description");
          final int _cursorIndexOfLink = n.b.k.k.i.E(_cursor, "link");
          final int _cursorIndexOfVersion = n.b.k.k.i.E(_cursor, "version");
          final int _cursorIndexOfSize = n.b.k.k.i.E(_cursor, "size");
          final int _cursorIndexOfRating = n.b.k.k.i.E(_cursor, "rating");
          final int _cursorIndexOfDownloads = n.b.k.k.i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = n.b.k.k.i.E(_cursor, "likes");
          final int _cursorIndexOfPrice = n.b.k.k.i.E(_cursor, "price");
          final int _cursorIndexOfSimilar = n.b.k.k.i.E(_cursor, "similar");
          final int _cursorIndexOfIsFree = n.b.k.k.i.E(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = n.b.k.k.i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = n.b.k.k.i.E(_cursor, "isFavorite");
          final Texture _result;
          // Only the first row is mapped. When no texture has this id, the emitted value is null,
          // so observers must handle null.
          if(_cursor.moveToFirst()) {
            final Texture _tmp;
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
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final long _tmpDownloads;
            _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final String _tmpSimilar;
            _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
            final boolean _tmpIsFree;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp_1 != 0;
            final boolean _tmpIsUnlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIsUnlocked = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            _tmp = new Texture(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpLink,_tmpVersion,_tmpSize,_tmpRating,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
            _result = _tmp;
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
        _statement.release();
      }
    });
  }

  @Override
  public Object insertTextureCategoryJoins(final List<TextureCategoryJoin> joins,
      Continuation<? super List<Long>> continuation) {
    // Example: a list holding the pair (t1, Blocks) twice writes one row if a uniqueness
    // constraint covers the pair, because OR IGNORE skips the second, and two rows if none does.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.c();
        try {
          // As in the other list-returning writes, the result reaches the caller only after
          // __db.i() has run.
          List<Long> _result = __insertionAdapterOfTextureCategoryJoin.e(joins);
          __db.i();
          return _result;
        } finally {
          __db.e();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Texture>> observeFavorites() {
    // This matches only rows stored as exactly 1. Every write path in this class stores isFavorite
    // as 1 or 0, so all favourites written here match.
    final String _sql = "SELECT * FROM textures WHERE isFavorite == 1";
    // No argument slots are reserved, since the SQL has no placeholder; the one query object
    // serves every run of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // With no LIMIT and no ORDER BY, each run of call() returns every favorite texture in an
    // unspecified order, unlike getAll's top five.
    return __db.e.b(new String[] {"textures"}, false, new Callable<List<Texture>>() {
      @Override
      public List<Texture> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.b.k.k.i.E(_cursor, "id");
          final int _cursorIndexOfIcon = n.b.k.k.i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = n.b.k.k.i.E(_cursor, "preview");
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          final int _cursorIndexOfDescription = n.b.k.k.i.E(_cursor, "description");
          final int _cursorIndexOfLink = n.b.k.k.i.E(_cursor, "link");
          final int _cursorIndexOfVersion = n.b.k.k.i.E(_cursor, "version");
          final int _cursorIndexOfSize = n.b.k.k.i.E(_cursor, "size");
          final int _cursorIndexOfRating = n.b.k.k.i.E(_cursor, "rating");
          final int _cursorIndexOfDownloads = n.b.k.k.i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = n.b.k.k.i.E(_cursor, "likes");
          final int _cursorIndexOfPrice = n.b.k.k.i.E(_cursor, "price");
          final int _cursorIndexOfSimilar = n.b.k.k.i.E(_cursor, "similar");
          final int _cursorIndexOfIsFree = n.b.k.k.i.E(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = n.b.k.k.i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = n.b.k.k.i.E(_cursor, "isFavorite");
          final List<Texture> _result = new ArrayList<Texture>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Texture _item;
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
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final long _tmpDownloads;
            _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final String _tmpSimilar;
            _tmpSimilar = _cursor.getString(_cursorIndexOfSimilar);
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final boolean _tmpIsUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIsUnlocked = _tmp_1 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            _item = new Texture(_tmpId,_tmpIcon,_tmpPreview,_tmpTitle,_tmpDescription,_tmpLink,_tmpVersion,_tmpSize,_tmpRating,_tmpDownloads,_tmpLikes,_tmpPrice,_tmpSimilar,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
            _result.add(_item);
          }
          // An empty list, not null, when no texture is a favorite.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other observed queries, the statement is released only when this callable is
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
