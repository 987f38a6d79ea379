/*
 * Implements AppDao over the apps table using hand-written statement binders. insertApps and
 * updateApps each run their adapter over the whole list inside a CoroutinesRoom.execute callable.
 * That callable brackets the batch with database.c(), database.i() and database.e() inside
 * try/finally. getApps returns LiveData whose callable reads "SELECT * FROM apps" and maps each
 * row to App2. upsertApps wraps upsertAppsInTransaction in withTransaction, and that method opens
 * another withTransaction and delegates to DaoDefaultImpls.upsertApps.
 */
package app.skin.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.skin.model.App2;
import common.dao.DaoDefaultImpls;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class AppDaoImpl implements AppDao {
    public final n.s.k database;
    /**
     * INSERT OR IGNORE skips any row that hits a uniqueness conflict instead of failing the batch.
     */
    public final n.s.e<App2> insertAdapter;
    /**
     * UPDATE OR ABORT matches rows by id, so an App2 whose id is not stored changes nothing.
     */
    public final n.s.d_2<App2> updateAdapter;

    public AppDaoImpl(n.s.k database) {
        this.database = database;
        this.insertAdapter = new n.s.e(database) {
            @Override
            public String b() {
                return "INSERT OR IGNORE INTO `apps` (`id`,`name`,`image`,`url`) VALUES (?,?,?,?)";
            }

            // Fields are bound in the same order as the column list, positions 1 to 4, and each
            // null field becomes SQL NULL rather than a string.
            public void d(n.u.a.f.f statement, Object value) {
                App2 app = (App2) value;
                String id = app.id;
                if (id == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, id);
                }
                String name = app.name;
                if (name == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, name);
                }
                String image = app.image;
                if (image == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, image);
                }
                String url = app.url;
                if (url == null) {
                    statement.e.bindNull(4);
                } else {
                    statement.e.bindString(4, url);
                }
            }
        };
        this.updateAdapter = new n.s.d_2(database) {
            @Override
            public String b() {
                return "UPDATE OR ABORT `apps` SET `id` = ?,`name` = ?,`image` = ?,`url` = ? WHERE `id` = ?";
            }

            // Positions 1 to 4 fill the SET list and position 5 repeats the id for the WHERE
            // clause. For example, App2("a","N",null,"u") yields SET id='a', name='N', image=NULL,
            // url='u' WHERE id='a'.
            public void d(n.u.a.f.f statement, Object value) {
                App2 app = (App2) value;
                String id = app.id;
                if (id == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, id);
                }
                String name = app.name;
                if (name == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, name);
                }
                String image = app.image;
                if (image == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, image);
                }
                String url = app.url;
                if (url == null) {
                    statement.e.bindNull(4);
                } else {
                    statement.e.bindString(4, url);
                }
                String whereId = app.id;
                if (whereId == null) {
                    statement.e.bindNull(5);
                } else {
                    statement.e.bindString(5, whereId);
                }
            }
        };
    }

    public Object upsertApps(final List<App2> list, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                Object upsertResult = AppDaoImpl.this.upsertAppsInTransaction(list, transactionContinuation);
                // When the nested call suspends, the COROUTINE_SUSPENDED marker is passed up so
                // the coroutine can resume later. Otherwise the block completes with Unit.
                return upsertResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : upsertResult;
            }
        }, continuation);
    }

    public Object insertApps(final List<App2> list, Continuation<? super List<Long>> continuation) {
        // The true flag asks Room to run the callable as a transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            public List<Long> call() {
                List<Long> ids;
                // database.e() sits in finally, so it runs even when the adapter throws.
                // database.i() runs only after the whole list has gone through the adapter.
                AppDaoImpl.this.database.c();
                try {
                    ids = AppDaoImpl.this.insertAdapter.e(list);
                    AppDaoImpl.this.database.i();
                    return ids;
                } finally {
                    AppDaoImpl.this.database.e();
                }
            }
        }, continuation);
    }

    public Object updateApps(final List<App2> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() {
                AppDaoImpl.this.database.c();
                try {
                    AppDaoImpl.this.updateAdapter.e(list);
                    AppDaoImpl.this.database.i();
                    return Unit.INSTANCE;
                } finally {
                    AppDaoImpl.this.database.e();
                }
            }
        }, continuation);
    }

    public LiveData<List<App2>> getApps() {
        // The query has no bound parameters, hence the argument count of 0.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM apps", 0);
        // Each time the callable is called, it reads every row again and builds a fresh list.
        return this.database.e.b(new String[]{"apps"}, false, new Callable<List<App2>>() {
            public List<App2> call() {
                List<App2> list;
                Cursor cursor = DBUtil.query(AppDaoImpl.this.database, statement, false, null);
                try {
                    // Column positions are looked up once, before the row loop, and not once per
                    // row.
                    int idIndex = n.b.k.k.i.E(cursor, "id");
                    int nameIndex = n.b.k.k.i.E(cursor, "name");
                    int imageIndex = n.b.k.k.i.E(cursor, "image");
                    int urlIndex = n.b.k.k.i.E(cursor, "url");
                    // The list is presized to the row count and filled in cursor order.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new App2(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(imageIndex), cursor.getString(urlIndex)));
                    }
                    return list;
                } finally {
                    // The cursor is closed even when building an App2 throws.
                    cursor.close();
                }
            }

            // The acquired query is released only when this callable object is collected, so it
            // stays usable for as long as the LiveData may rerun the read.
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * upsertApps calls this method inside its own withTransaction, so DaoDefaultImpls.upsertApps
     * runs inside two nested transaction blocks.
     */
    public Object upsertAppsInTransaction(final List<App2> list, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                return DaoDefaultImpls.upsertApps(AppDaoImpl.this, list, transactionContinuation);
            }
        }, continuation);
    }
}
