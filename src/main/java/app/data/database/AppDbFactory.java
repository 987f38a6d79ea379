/*
 * Builds the Room database for AppDb, stored under the name "minecraft.db", from the application
 * context held in App.instance. It is a no-argument Kotlin function object, so AppDbProvider can
 * pass INSTANCE to LazyKt.lazy as the initializer.
 */
package app.data.database;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.dradevik.master.App;
import com.dradevik.master.data.local.AppDb;
import com.dradevik.master.data.local.AppDb_Impl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import q.p.c.h;

public final class AppDbFactory extends Lambda<AppDb> implements Function0<AppDb> {
    public static final AppDbFactory INSTANCE = new AppDbFactory();

    public AppDbFactory() {
        super(0);
    }

    @Override
    public AppDb invoke() {
        // If App.Companion or App.instance is null, this path ends in an exception, so
        // App.instance must be set before the database is first requested.
        if (App.Companion == null) {
            throw null;
        }
        Application application = App.instance;
        if (application == null) {
            h.e();
            throw null;
        }
        Context applicationContext = application.getApplicationContext();
        h.b(applicationContext, "instance!!.applicationContext");
        // Every call builds a new database object, so callers share one through AppDbProvider.
        return Room.databaseBuilder(applicationContext, AppDb.class, "minecraft.db").build();
    }
}
