/*
 * Reads and writes skins, skin categories and the skin-to-category link rows kept in the skins,
 * skin_categories and skin_category_join tables. The constructor builds one insert and one update
 * binding per row type, plus two UPDATE statements that are borrowed and handed back on each call,
 * all tied to the same database object. The single-purpose write methods feed a list or a few
 * arguments into those pieces inside CoroutinesRoom.execute, with c before the work, i after it
 * succeeds and e in every exit path. The upsert methods instead run DaoDefaultImpls routines
 * inside RoomDatabaseKt.withTransaction, passing this object back in as their target. Reads turn
 * cursor rows into Skin or SkinCategory objects: loadSkinsByIds through one suspend call, and
 * every other reader as a LiveData built from a Callable and the names of the tables its SQL
 * reads.
 */
package app.skin.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.skin.model.Skin;
import app.skin.model.SkinCategory;
import app.skin.model.SkinCategoryJoin;
import common.dao.DaoDefaultImpls;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Each instance serves one database object; every binding and statement below is created once in
 * the constructor and then shared by all later calls on this instance.
 */
public final class SkinDaoImpl implements SkinDao {
   /**
    * Database object shared by every binding, statement and query in this class; the c, i and e
    * calls that bracket each write also go to it.
    */
   public final n.s.k __db;

   /**
    * Holds the INSERT OR IGNORE SQL and the column binding for whole Skin rows; under OR IGNORE a
    * row that would break a table constraint is skipped, so values from the new Skin are dropped
    * rather than merged into the stored row.
    */
   public final n.s.e<Skin> __insertionAdapterOfSkin;

   public final n.s.e<SkinCategoryJoin> __insertionAdapterOfSkinCategoryJoin;

   public final n.s.e<SkinCategory> __insertionAdapterOfSkinCategory;

   /**
    * Update counterparts for the same three row types; each matches rows by the key values it
    * binds last, and under OR ABORT a constraint conflict fails the statement instead of being
    * skipped.
    */
   public final n.s.d_2<Skin> __updateAdapterOfSkin;

   public final n.s.d_2<SkinCategoryJoin> __updateAdapterOfSkinCategoryJoin;

   public final n.s.d_2<SkinCategory> __updateAdapterOfSkinCategory;

   /**
    * Shared statement that writes isFavorite for one id; setFavorite borrows it, binds the flag
    * and the id, and hands it back after the write.
    */
   public final n.s.v_2 __preparedStmtOfSetFavorite;

   /**
    * Shared statement that sets isUnlocked for one id; unlockById borrows it, binds only the id,
    * and hands it back on both the success and the error path.
    */
   public final n.s.v_2 __preparedStmtOfSetUnlocked;

   public SkinDaoImpl(final n.s.k __db) {
      this.__db = __db;
      // The SQL column list and the bind indices 1 to 12 below must stay in the same order; index
      // 6, for example, always carries totalPrice and index 12 always carries isFavorite.
      this.__insertionAdapterOfSkin = new n.s.e<Skin>(__db) {
         @Override
         public String b() {
            return "INSERT OR IGNORE INTO `skins` (`id`,`title`,`icon`,`preview`,`skinFile`,`totalPrice`,`downloads`,`likes`,`similar`,`isFree`,`isUnlocked`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Fills the twelve placeholders of the SQL above from one Skin, strings first, then the
         // three counts, similar, and the three flags.
         @Override
         public void d(n.u.a.f.f statement, Skin entity) {
            // Each string field is checked first and bound as SQL NULL when absent, so bindString
            // is only ever given a non-null value.
            if(entity.id == null) {
               statement.e.bindNull(1);
            } else {
               statement.e.bindString(1, entity.id);
            }
            if(entity.title == null) {
               statement.e.bindNull(2);
            } else {
               statement.e.bindString(2, entity.title);
            }
            if(entity.icon == null) {
               statement.e.bindNull(3);
            } else {
               statement.e.bindString(3, entity.icon);
            }
            if(entity.preview == null) {
               statement.e.bindNull(4);
            } else {
               statement.e.bindString(4, entity.preview);
            }
            if(entity.skinFile == null) {
               statement.e.bindNull(5);
            } else {
               statement.e.bindString(5, entity.skinFile);
            }
            // The three counts are ints widened to long for bindLong; every reader takes them back
            // with getInt, so values written here return unchanged.
            statement.e.bindLong(6, (long)entity.totalPrice);
            statement.e.bindLong(7, (long)entity.downloads);
            statement.e.bindLong(8, (long)entity.likes);
            if(entity.similar == null) {
               statement.e.bindNull(9);
            } else {
               statement.e.bindString(9, entity.similar);
            }
            // Booleans are stored as exactly 1 or 0. The readers treat any non-zero value as true,
            // while observeFavorites matches only 1, so the two agree only while writers keep
            // to these two values.
            final int _tmp = entity.isFree?1:0;
            statement.e.bindLong(10, (long)_tmp);
            final int _tmp_1 = entity.isUnlocked?1:0;
            statement.e.bindLong(11, (long)_tmp_1);
            final int _tmp_2 = entity.isFavorite?1:0;
            statement.e.bindLong(12, (long)_tmp_2);
         }
      };
      // Link rows carry only skinId and categoryTitle; under OR IGNORE a pair that breaks a table
      // constraint is skipped without raising an error.
      this.__insertionAdapterOfSkinCategoryJoin = new n.s.e<SkinCategoryJoin>(__db) {
         @Override
         public String b() {
            return "INSERT OR IGNORE INTO `skin_category_join` (`skinId`,`categoryTitle`) VALUES (?,?)";
         }

         @Override
         public void d(n.u.a.f.f statement, SkinCategoryJoin entity) {
            if(entity.skinId == null) {
               statement.e.bindNull(1);
            } else {
               statement.e.bindString(1, entity.skinId);
            }
            if(entity.categoryTitle == null) {
               statement.e.bindNull(2);
            } else {
               statement.e.bindString(2, entity.categoryTitle);
            }
         }
      };
      // Category rows hold only a title, bound at index 1, or as NULL when the title is null.
      this.__insertionAdapterOfSkinCategory = new n.s.e<SkinCategory>(__db) {
         @Override
         public String b() {
            return "INSERT OR IGNORE INTO `skin_categories` (`title`) VALUES (?)";
         }

         @Override
         public void d(n.u.a.f.f statement, SkinCategory entity) {
            if(entity.title == null) {
               statement.e.bindNull(1);
            } else {
               statement.e.bindString(1, entity.title);
            }
         }
      };
      // Writes all twelve columns of a Skin over the stored row whose id matches the Skin's own
      // id.
      this.__updateAdapterOfSkin = new n.s.d_2<Skin>(__db) {
         @Override
         public String b() {
            // Thirteen placeholders: the twelve new column values, then the current id for the
            // WHERE clause at index 13.
            return "UPDATE OR ABORT `skins` SET `id` = ?,`title` = ?,`icon` = ?,`preview` = ?,`skinFile` = ?,`totalPrice` = ?,`downloads` = ?,`likes` = ?,`similar` = ?,`isFree` = ?,`isUnlocked` = ?,`isFavorite` = ? WHERE `id` = ?";
         }

         @Override
         public void d(n.u.a.f.f statement, Skin entity) {
            if(entity.id == null) {
              statement.e.bindNull(1);
            } else {
              statement.e.bindString(1, entity.id);
            }
            if(entity.title == null) {
              statement.e.bindNull(2);
            } else {
              statement.e.bindString(2, entity.title);
            }
            if(entity.icon == null) {
              statement.e.bindNull(3);
            } else {
              statement.e.bindString(3, entity.icon);
            }
            if(entity.preview == null) {
              statement.e.bindNull(4);
            } else {
              statement.e.bindString(4, entity.preview);
            }
            if(entity.skinFile == null) {
              statement.e.bindNull(5);
            } else {
              statement.e.bindString(5, entity.skinFile);
            }
            statement.e.bindLong(6, (long)entity.totalPrice);
            statement.e.bindLong(7, (long)entity.downloads);
            statement.e.bindLong(8, (long)entity.likes);
            if(entity.similar == null) {
              statement.e.bindNull(9);
            } else {
              statement.e.bindString(9, entity.similar);
            }
            final int _tmp = entity.isFree?1:0;
            statement.e.bindLong(10, (long)_tmp);
            final int _tmp_1 = entity.isUnlocked?1:0;
            statement.e.bindLong(11, (long)_tmp_1);
            final int _tmp_2 = entity.isFavorite?1:0;
            statement.e.bindLong(12, (long)_tmp_2);
            // The id fills both the SET value at index 1 and the match at index 13 from the same
            // field, so a row is found by its present id and keeps it; this update cannot rename a
            // skin, and a null id matches nothing because = NULL is never true in SQL.
            if(entity.id == null) {
              statement.e.bindNull(13);
            } else {
              statement.e.bindString(13, entity.id);
            }
         }
      };
      this.__updateAdapterOfSkinCategoryJoin = new n.s.d_2<SkinCategoryJoin>(__db) {
         @Override
         public String b() {
            // Both columns of a link row are also in the WHERE clause, so a row is matched only if
            // it already holds exactly these two values.
            return "UPDATE OR ABORT `skin_category_join` SET `skinId` = ?,`categoryTitle` = ? WHERE `skinId` = ? AND `categoryTitle` = ?";
         }

         @Override
         public void d(n.u.a.f.f statement, SkinCategoryJoin entity) {
            if(entity.skinId == null) {
              statement.e.bindNull(1);
            } else {
              statement.e.bindString(1, entity.skinId);
            }
            if(entity.categoryTitle == null) {
              statement.e.bindNull(2);
            } else {
              statement.e.bindString(2, entity.categoryTitle);
            }
            // Indices 3 and 4 repeat the values bound at 1 and 2 for the WHERE clause; if either
            // value is null nothing matches, since = NULL is never true.
            if(entity.skinId == null) {
              statement.e.bindNull(3);
            } else {
              statement.e.bindString(3, entity.skinId);
            }
            if(entity.categoryTitle == null) {
              statement.e.bindNull(4);
            } else {
              statement.e.bindString(4, entity.categoryTitle);
            }
         }
      };
      this.__updateAdapterOfSkinCategory = new n.s.d_2<SkinCategory>(__db) {
         @Override
         public String b() {
            // As with link rows, the title is both the new value and the match, so the row found
            // already holds the value written.
            return "UPDATE OR ABORT `skin_categories` SET `title` = ? WHERE `title` = ?";
         }

         @Override
         public void d(n.u.a.f.f statement, SkinCategory entity) {
            // Indices 1 and 2 are bound from the same title field, the first for SET and the
            // second for WHERE.
            if(entity.title == null) {
              statement.e.bindNull(1);
            } else {
              statement.e.bindString(1, entity.title);
            }
            if(entity.title == null) {
              statement.e.bindNull(2);
            } else {
              statement.e.bindString(2, entity.title);
            }
         }
      };
      this.__preparedStmtOfSetFavorite = new n.s.v_2(__db) {
         @Override
         public String b() {
            // Two placeholders: the favorite flag first, then the id, which is the order
            // setFavorite binds them in.
            final String _query = "\n        UPDATE skins\n        SET isFavorite = ?\n        WHERE id = ?\n        ";
            return _query;
         }
      };
      new AtomicBoolean(false);
      this.__preparedStmtOfSetUnlocked = new n.s.v_2(__db) {
         @Override
         public String b() {
            // The new value is written into the SQL as the literal 1, so only the id is bound and
            // this statement can set the flag but never clear it.
            final String _query = "\n        UPDATE skins\n        SET isUnlocked = 1\n        WHERE id = ?\n        ";
            return _query;
         }
      };
   }

   @Override
   public Object upsertSkins(final List<Skin> skins, final Continuation<? super Unit> continuation) {

      // Runs the upsertSkins routine of DaoDefaultImpls with this DAO as its target inside
      // withTransaction, so every write that routine makes commits together or, if it throws, is
      // rolled back together.
      return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) __cont -> {
         return DaoDefaultImpls.upsertSkins(SkinDaoImpl.this, skins, __cont);
      },continuation);
   }

   @Override
   public Object upsertAllInTransaction(final List<Skin> skins, final List<SkinCategory> categories,
       final List<SkinCategoryJoin> joins, final Continuation<? super Unit> continuation) {

      // All three lists go to one routine inside a single transaction, so skins, categories and
      // links are written as one unit and a failure in any part rolls back the other two.
      return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) __cont -> {
         return DaoDefaultImpls.updateAllSkinsInTransaction(SkinDaoImpl.this, skins, categories, joins, __cont);
      },  continuation);

   }


   @Override
   public Object updateCategories(final List<SkinCategory> categories,
       final Continuation<? super Unit> continuation) {
      // The true argument runs the Callable in a transaction context; inside it, c comes first, i
      // is reached only if the update returns normally, and e sits in finally.
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.c();
            try {
               // Each category is matched by its own title and written back with that same title
               // under OR ABORT, so a conflicting row fails the whole call.
               __updateAdapterOfSkinCategory.e(categories);
               // Reached only when the update did not throw; an exception skips it and goes
               // straight to the finally block.
               __db.i();
               return Unit.INSTANCE;
            } finally {
               // In finally so it runs on every exit, including the case where the update threw
               // and i was skipped.
               __db.e();
            }
         }
      }, continuation);
   }

   @Override
   public Object upsertCategories(final List<SkinCategory> categories,
       final Continuation<? super Unit> continuation) {
      // Delegates to DaoDefaultImpls.upsertSkinCategories inside withTransaction; the routine
      // receives the continuation of the transaction block, not the caller's own continuation.
      return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) __cont -> {
         return DaoDefaultImpls.upsertSkinCategories(SkinDaoImpl.this, categories, __cont);
      },continuation);
   }

   @Override
   public Object upsertSkinCategoryJoins(final List<SkinCategoryJoin> joins,
       final Continuation<? super Unit> continuation) {
      // Same pattern for link rows: the DaoDefaultImpls routine runs against this DAO with all of
      // its writes grouped in one transaction.
      return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) __cont -> {
         return DaoDefaultImpls.upsertSkinCategoryJoins(SkinDaoImpl.this, joins, __cont);
      },continuation);
   }

   @Override
   public Object updateSkinCategoryJoins(final List<SkinCategoryJoin> joins,
       final Continuation<? super Unit> continuation) {
      // Same order as updateCategories, applied to link rows: c, the update, i on success, then e
      // in finally.
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.c();
            try {
               __updateAdapterOfSkinCategoryJoin.e(joins);
               __db.i();
               return Unit.INSTANCE;
            } finally {
               __db.e();
            }
         }
      }, continuation);
   }

   @Override
   public Object insertCategories(final List<SkinCategory> categories,
       final Continuation<? super List<Long>> continuation) {
      // Returns the List<Long> produced by the insert binding for the given categories, handed
      // back only after i has run; if the insert throws, e still runs and the exception reaches
      // the caller instead of a list.
      return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
         @Override
         public List<Long> call() throws Exception {
            __db.c();
            try {
               // Under OR IGNORE a category that breaks a table constraint is skipped rather than
               // failing the rest of the list.
               final List<Long> _result = __insertionAdapterOfSkinCategory.e(categories);
               __db.i();
               return _result;
            } finally {
               __db.e();
            }
          }
      }, continuation);
   }

   @Override
   public Object insertSkinCategoryJoinIds(final List<SkinCategoryJoin> joins,
       final Continuation<? super List<Long>> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
         @Override
         public List<Long> call() throws Exception {
            __db.c();
            try {
               // Link rows follow the same flow; a skipped duplicate pair does not stop the rest
               // of the list from being inserted.
               final List<Long> _result = __insertionAdapterOfSkinCategoryJoin.e(joins);
               __db.i();
               return _result;
            } finally {
               __db.e();
            }
          }
      }, continuation);
   }

   @Override
   public Object insertSkins(final List<Skin> skins, final Continuation<? super List<Long>> continuation) {
       return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
         @Override
         public List<Long> call() throws Exception {
            __db.c();
            try {
               // Existing skins are not overwritten here, because OR IGNORE skips the conflicting
               // row; changed fields reach the table only through updateSkins or the upsert
               // routines.
               final List<Long> _result = __insertionAdapterOfSkin.e(skins);
               __db.i();
               return _result;
            } finally {
               __db.e();
            }
          }
      }, continuation);

  }

  @Override
  public Object updateSkins(final List<Skin> skins, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            __db.c();
            try {
               // Writes every column of each Skin onto the row with the same id; a Skin whose id
               // has no stored row changes nothing and raises no error.
               __updateAdapterOfSkin.e(skins);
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
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
      // The shared statement is taken and bound before c; from c onward, the finally block below
      // calls e and hands it back on every path.
      final n.u.a.f.f _stmt = __preparedStmtOfSetFavorite.a();
      int _argIndex = 1;
      // true is bound as 1 and false as 0, the same two values the insert and update bindings
      // write for this column.
      final int _tmp = isFavorite ? 1 : 0;
      _stmt.e.bindLong(_argIndex, (long)_tmp);
      _argIndex = 2;
      // A null id binds NULL, and id = NULL never matches, so the call then changes no row and
      // still returns Unit.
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
        // hand the shared statement back for reuse
        final n.s.v_2 _sharedStmt = __preparedStmtOfSetFavorite;
        _sharedStmt.c(_stmt);
      }
    }
  }, continuation);
  }

  @Override
  public Object unlockById(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
      // Same flow as setFavorite, but written with catch and rethrow instead of finally: the error
      // path calls e and hands the statement back before rethrowing, and the success path does the
      // same two steps before returning.
      final n.u.a.f.f _stmt = __preparedStmtOfSetUnlocked.a();
      int _argIndex = 1;
      // A null id binds NULL, which never matches id = ?, so no skin is unlocked.
      if (id == null) {
        _stmt.e.bindNull(_argIndex);
      } else {
        _stmt.e.bindString(_argIndex, id);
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
      __db.e();
      // hand the shared statement back for reuse
      final n.s.v_2 _sharedStmt = __preparedStmtOfSetUnlocked;
      _sharedStmt.c(_stmt);
      return _result;
    }
  }, continuation);
  }

  @Override
  public Object loadSkinsByIds(final List<String> skinIds,
      final Continuation<? super List<Skin>> continuation) {
    // The SQL is built per call because the number of placeholders follows the list size: for
    // three ids the text becomes SELECT * FROM skins WHERE id in (?,?,?) and the query takes three
    // arguments.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM skins WHERE id in (");
    // A null list throws here, before any query runs; an empty list adds no placeholders and gives
    // an argument count of zero.
    final int _inputSize = skinIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1; a null entry binds NULL, which the IN test
    // never matches, so it adds no row.
    for (String _item : skinIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The false argument makes this a plain read outside a transaction context; all arguments were
    // already bound on the calling thread before the Callable runs.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.b.k.k.i.E(_cursor, "id");
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          final int _cursorIndexOfIcon = n.b.k.k.i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = n.b.k.k.i.E(_cursor, "preview");
          final int _cursorIndexOfSkinFile = n.b.k.k.i.E(_cursor, "skinFile");
          final int _cursorIndexOfTotalPrice = n.b.k.k.i.E(_cursor, "totalPrice");
          final int _cursorIndexOfDownloads = n.b.k.k.i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = n.b.k.k.i.E(_cursor, "likes");
          final int _cursorIndexOfSimilar = n.b.k.k.i.E(_cursor, "similar");
          final int _cursorIndexOfIsFree = n.b.k.k.i.E(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = n.b.k.k.i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = n.b.k.k.i.E(_cursor, "isFavorite");
          // Rows come back in whatever order SQLite returns them, not the order of skinIds, and an
          // id repeated in the list still yields each stored row at most once.
          final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skin _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpSkinFile;
            _tmpSkinFile = _cursor.getString(_cursorIndexOfSkinFile);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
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
            // The constructor takes values in Skin's field order: id, title, icon, preview,
            // skinFile, the three counts, similar, then the three flags.
            _item_1 = new Skin(_tmpId,_tmpTitle,_tmpIcon,_tmpPreview,_tmpSkinFile,_tmpTotalPrice,_tmpDownloads,_tmpLikes,_tmpSimilar,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Both the cursor and the statement are released after this single run, unlike the
          // LiveData readers below, which keep their statement until the Callable is finalized.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Skin>> getAll() {
    // Returns at most 20 skins, highest like count first; skins with equal likes come in no fixed
    // order, as the SQL names no second sort key.
    final String _sql = "\n        SELECT * FROM skins\n        ORDER BY likes DESC\n        LIMIT 20\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the one table this SQL reads; each reader below passes the tables its own
    // query touches, both tables in the joined queries.
    return __db.e.b(new String[] {"skins"}, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.b.k.k.i.E(_cursor, "id");
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          final int _cursorIndexOfIcon = n.b.k.k.i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = n.b.k.k.i.E(_cursor, "preview");
          final int _cursorIndexOfSkinFile = n.b.k.k.i.E(_cursor, "skinFile");
          final int _cursorIndexOfTotalPrice = n.b.k.k.i.E(_cursor, "totalPrice");
          final int _cursorIndexOfDownloads = n.b.k.k.i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = n.b.k.k.i.E(_cursor, "likes");
          final int _cursorIndexOfSimilar = n.b.k.k.i.E(_cursor, "similar");
          final int _cursorIndexOfIsFree = n.b.k.k.i.E(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = n.b.k.k.i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = n.b.k.k.i.E(_cursor, "isFavorite");
          final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skin _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpSkinFile;
            _tmpSkinFile = _cursor.getString(_cursorIndexOfSkinFile);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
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
            _item = new Skin(_tmpId,_tmpTitle,_tmpIcon,_tmpPreview,_tmpSkinFile,_tmpTotalPrice,_tmpDownloads,_tmpLikes,_tmpSimilar,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound, so every later run of
          // call() queries with the same statement.
          _cursor.close();
        }
      }

      // The statement is released when this Callable object is finalized, tying its life to the
      // Callable rather than to one run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Skin>> observeFavorites() {
    // There is no ORDER BY, so favorites come back in no fixed order.
    final String _sql = "\n        SELECT * FROM skins\n        WHERE isFavorite == 1\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.e.b(new String[] {"skins"}, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.b.k.k.i.E(_cursor, "id");
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          final int _cursorIndexOfIcon = n.b.k.k.i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = n.b.k.k.i.E(_cursor, "preview");
          final int _cursorIndexOfSkinFile = n.b.k.k.i.E(_cursor, "skinFile");
          final int _cursorIndexOfTotalPrice = n.b.k.k.i.E(_cursor, "totalPrice");
          final int _cursorIndexOfDownloads = n.b.k.k.i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = n.b.k.k.i.E(_cursor, "likes");
          final int _cursorIndexOfSimilar = n.b.k.k.i.E(_cursor, "similar");
          final int _cursorIndexOfIsFree = n.b.k.k.i.E(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = n.b.k.k.i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = n.b.k.k.i.E(_cursor, "isFavorite");
          final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skin _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpSkinFile;
            _tmpSkinFile = _cursor.getString(_cursorIndexOfSkinFile);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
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
            _item = new Skin(_tmpId,_tmpTitle,_tmpIcon,_tmpPreview,_tmpSkinFile,_tmpTotalPrice,_tmpDownloads,_tmpLikes,_tmpSimilar,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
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
  public LiveData<Skin> getSkin(final String id) {
    // Matches one id; only the first row is read, and call() returns null when no row has that id.
    final String _sql = "\n        SELECT * FROM skins\n        WHERE id == ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    return __db.e.b(new String[] {"skins"}, false, new Callable<Skin>() {
      @Override
      public Skin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.b.k.k.i.E(_cursor, "id");
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          final int _cursorIndexOfIcon = n.b.k.k.i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = n.b.k.k.i.E(_cursor, "preview");
          final int _cursorIndexOfSkinFile = n.b.k.k.i.E(_cursor, "skinFile");
          final int _cursorIndexOfTotalPrice = n.b.k.k.i.E(_cursor, "totalPrice");
          final int _cursorIndexOfDownloads = n.b.k.k.i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = n.b.k.k.i.E(_cursor, "likes");
          final int _cursorIndexOfSimilar = n.b.k.k.i.E(_cursor, "similar");
          final int _cursorIndexOfIsFree = n.b.k.k.i.E(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = n.b.k.k.i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = n.b.k.k.i.E(_cursor, "isFavorite");
          final Skin _result;
          // moveToFirst returns false on an empty result, which takes the else branch below.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpSkinFile;
            _tmpSkinFile = _cursor.getString(_cursorIndexOfSkinFile);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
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
            _result = new Skin(_tmpId,_tmpTitle,_tmpIcon,_tmpPreview,_tmpSkinFile,_tmpTotalPrice,_tmpDownloads,_tmpLikes,_tmpSimilar,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
          } else {
            // No matching row: call() returns null instead of throwing.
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
  public LiveData<List<SkinCategory>> observeCategories() {
    // Reads every category title with no filter and no order; each row becomes a SkinCategory
    // holding just its title.
    final String _sql = "SELECT * FROM skin_categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.e.b(new String[] {"skin_categories"}, false, new Callable<List<SkinCategory>>() {
      @Override
      public List<SkinCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          // The list is sized from getCount, so it holds exactly one entry per category row.
          final List<SkinCategory> _result = new ArrayList<SkinCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SkinCategory _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new SkinCategory(_tmpTitle);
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
  public LiveData<List<Skin>> getSkins(final List<String> skinIds) {
    // Builds the same IN query as loadSkinsByIds, but once, when getSkins is called; the ids bound
    // here stay fixed for the life of the returned LiveData, so a different id list needs a new
    // call.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM skins WHERE id in (");
    final int _inputSize = skinIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : skinIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is not released at the end of call(), since it must survive for every run;
    // release happens only in finalize below.
    return __db.e.b(new String[] {"skins"}, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.b.k.k.i.E(_cursor, "id");
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          final int _cursorIndexOfIcon = n.b.k.k.i.E(_cursor, "icon");
          final int _cursorIndexOfPreview = n.b.k.k.i.E(_cursor, "preview");
          final int _cursorIndexOfSkinFile = n.b.k.k.i.E(_cursor, "skinFile");
          final int _cursorIndexOfTotalPrice = n.b.k.k.i.E(_cursor, "totalPrice");
          final int _cursorIndexOfDownloads = n.b.k.k.i.E(_cursor, "downloads");
          final int _cursorIndexOfLikes = n.b.k.k.i.E(_cursor, "likes");
          final int _cursorIndexOfSimilar = n.b.k.k.i.E(_cursor, "similar");
          final int _cursorIndexOfIsFree = n.b.k.k.i.E(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = n.b.k.k.i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = n.b.k.k.i.E(_cursor, "isFavorite");
          final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skin _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpSkinFile;
            _tmpSkinFile = _cursor.getString(_cursorIndexOfSkinFile);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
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
            _item_1 = new Skin(_tmpId,_tmpTitle,_tmpIcon,_tmpPreview,_tmpSkinFile,_tmpTotalPrice,_tmpDownloads,_tmpLikes,_tmpSimilar,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
            _result.add(_item_1);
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
  public LiveData<List<Skin>> observeSkinsByCategory(final String title) {
    // The inner join keeps only skins that have a link row whose categoryTitle equals the
    // argument, with one result row per matching link row; a skin with no such link is left out.
    final String _sql = "\n           SELECT skins.id, skins.title, skins.preview, skins.icon, skins.skinFile, skins.totalPrice,\n           skins.likes, skins.downloads, skins.similar, skins.isFree, skins.isUnlocked, skins.isFavorite\n           FROM skins\n           INNER JOIN skin_category_join\n           ON skins.id=skin_category_join.skinId\n           WHERE skin_category_join.categoryTitle=?\n           ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    // Both tables are named because the result depends on the skin rows and on the link rows.
    return __db.e.b(new String[] {"skins","skin_category_join"}, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.b.k.k.i.E(_cursor, "id");
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          // The select list puts preview before icon and likes before downloads; each value is
          // fetched through the index obtained for its column name, so the differing order does
          // not shift fields.
          final int _cursorIndexOfPreview = n.b.k.k.i.E(_cursor, "preview");
          final int _cursorIndexOfIcon = n.b.k.k.i.E(_cursor, "icon");
          final int _cursorIndexOfSkinFile = n.b.k.k.i.E(_cursor, "skinFile");
          final int _cursorIndexOfTotalPrice = n.b.k.k.i.E(_cursor, "totalPrice");
          final int _cursorIndexOfLikes = n.b.k.k.i.E(_cursor, "likes");
          final int _cursorIndexOfDownloads = n.b.k.k.i.E(_cursor, "downloads");
          final int _cursorIndexOfSimilar = n.b.k.k.i.E(_cursor, "similar");
          final int _cursorIndexOfIsFree = n.b.k.k.i.E(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = n.b.k.k.i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = n.b.k.k.i.E(_cursor, "isFavorite");
          final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skin _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpSkinFile;
            _tmpSkinFile = _cursor.getString(_cursorIndexOfSkinFile);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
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
            // Arguments follow Skin's constructor order, not the select-list order, so icon,
            // preview, likes and downloads still land in their own fields.
            _item = new Skin(_tmpId,_tmpTitle,_tmpIcon,_tmpPreview,_tmpSkinFile,_tmpTotalPrice,_tmpDownloads,_tmpLikes,_tmpSimilar,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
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
  public LiveData<List<Skin>> observeSkinsInSameCategory(final String skinId) {
    // The subquery picks the category of the given skin: with several link rows for that skin
    // SQLite uses just the first one it finds, so only one of its categories counts, and with none
    // the subquery yields NULL and the list is empty. The given skin itself appears in the result,
    // as it is in that category.
    final String _sql = "\n           SELECT skins.id, skins.title, skins.preview, skins.icon, skins.skinFile, skins.totalPrice,\n           skins.likes, skins.downloads, skins.similar, skins.isFree, skins.isUnlocked, skins.isFavorite\n           FROM skins\n           INNER JOIN skin_category_join\n           ON skins.id=skin_category_join.skinId\n           WHERE skin_category_join.categoryTitle=(\n               SELECT categoryTitle FROM skin_category_join\n               WHERE skinId == ?\n           )\n           ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder sits in the subquery, so skinId is bound once at index 1.
    _statement.bindString(_argIndex, skinId);
    // Both tables are listed, as the join and the subquery both read skin_category_join besides
    // skins.
    return __db.e.b(new String[] {"skins","skin_category_join"}, false, new Callable<List<Skin>>() {
      @Override
      public List<Skin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n.b.k.k.i.E(_cursor, "id");
          final int _cursorIndexOfTitle = n.b.k.k.i.E(_cursor, "title");
          final int _cursorIndexOfPreview = n.b.k.k.i.E(_cursor, "preview");
          final int _cursorIndexOfIcon = n.b.k.k.i.E(_cursor, "icon");
          final int _cursorIndexOfSkinFile = n.b.k.k.i.E(_cursor, "skinFile");
          final int _cursorIndexOfTotalPrice = n.b.k.k.i.E(_cursor, "totalPrice");
          final int _cursorIndexOfLikes = n.b.k.k.i.E(_cursor, "likes");
          final int _cursorIndexOfDownloads = n.b.k.k.i.E(_cursor, "downloads");
          final int _cursorIndexOfSimilar = n.b.k.k.i.E(_cursor, "similar");
          final int _cursorIndexOfIsFree = n.b.k.k.i.E(_cursor, "isFree");
          final int _cursorIndexOfIsUnlocked = n.b.k.k.i.E(_cursor, "isUnlocked");
          final int _cursorIndexOfIsFavorite = n.b.k.k.i.E(_cursor, "isFavorite");
          final List<Skin> _result = new ArrayList<Skin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Skin _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpSkinFile;
            _tmpSkinFile = _cursor.getString(_cursorIndexOfSkinFile);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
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
            _item = new Skin(_tmpId,_tmpTitle,_tmpIcon,_tmpPreview,_tmpSkinFile,_tmpTotalPrice,_tmpDownloads,_tmpLikes,_tmpSimilar,_tmpIsFree,_tmpIsUnlocked,_tmpIsFavorite);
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
}
