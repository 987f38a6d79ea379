package app.data.database;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import app.util.text.builder.StringBuilders;

import com.dradevik.master.App;
import com.dradevik.master.data.local.AppDb;
import com.dradevik.master.data.local.AppDb_Impl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import n.s.j;
import n.s.k;
import n.s.r_2;
import n.s.u_2;
import n.s.x;

import q.p.c.h;

/**
 * Builds the AppDb instance. App.instance must already be set, or the call throws a
 * NullPointerException before anything is opened.
 */
public final class AppDbFactory extends Lambda implements Function0<AppDb> {
    public static final AppDbFactory INSTANCE = new AppDbFactory();

    public AppDbFactory() {
        super(0);
    }

    @Override
    public AppDb invoke() {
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
        k.c migrations = new k.c();
        k.b writeAheadLogging = k.b.WRITE_AHEAD_LOGGING;
        Executor ioExecutor = n.c.a.a.a.d;
        n.u.a.f.d_2 openHelperFactory = new n.u.a.f.d_2();
        // Write-ahead logging unless the device reports low RAM.
        ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService("activity");
        // The journal mode is TRUNCATE when the device reports low RAM or no ActivityManager is
        // available.
        n.s.c configuration = new n.s.c(applicationContext, "minecraft.db", openHelperFactory, migrations, null, false,
                activityManager != null && !activityManager.isLowRamDevice() ? writeAheadLogging : k.b.TRUNCATE,
                ioExecutor, ioExecutor, false, true, false, null, null, null);
        String packageName = AppDb.class.getPackage().getName();
        String canonicalName = AppDb.class.getCanonicalName();
        boolean packageEmpty = packageName.isEmpty();
        boolean walEnabled = true;
        // The implementation name comes from the canonical name minus the package, with dots
        // turned into underscores. For example, Outer.AppDb in package p becomes
        // p.Outer_AppDb_Impl.
        String implName = (!packageEmpty ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object implInstance;
        try {
            // Each reflection failure is rethrown as a RuntimeException that names AppDb, so
            // callers only ever see an unchecked error.
            implInstance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(StringBuilders.create("cannot find implementation for ")
                    .append(AppDb.class.getCanonicalName()).append(". ").append(implName).append(" does not exist").toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(StringBuilders.create("Cannot access the constructor")
                    .append(AppDb.class.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(StringBuilders.create("Failed to create an instance of ")
                    .append(AppDb.class.getCanonicalName()).toString());
        }
        k database = (k) implInstance;
        if (database == null) {
            throw null;
        }
        AppDb_Impl impl = (AppDb_Impl) database;
        r_2 openHelper = new r_2(configuration, new AppDbOpenDelegate(impl, 1), "1d2b989f8eb66301d460c8a781fb2847",
                "2fc0edec444cb8b55eafe5adb9ab1d8e");
        Context context = configuration.b;
        String databaseName = configuration.c;
        // The context is checked only here, after the open helper has been built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        n.u.a.c.b helperConfiguration = new n.u.a.c.b(context, databaseName, openHelper);
        n.u.a.c helper = configuration.a.a(helperConfiguration);
        // The helper must be stored in database.d before d.a(walEnabled) is called on it.
        database.d = helper;
        if (helper instanceof u_2) {
            ((u_2) helper).f = configuration;
        }
        // walEnabled stays true only when configuration.g is the WAL mode chosen above.
        if (configuration.g != writeAheadLogging) {
            walEnabled = false;
        }
        database.d.a(walEnabled);
        database.h = configuration.e;
        database.b = configuration.h;
        database.c = new x(configuration.i);
        database.f = configuration.f;
        database.g = walEnabled;
        if (configuration.j) {
            n.s.i invalidationTracker = database.e;
            Context trackerContext = configuration.b;
            String trackerName = configuration.c;
            new j(trackerContext, trackerName, invalidationTracker, invalidationTracker.d_4.b);
        }
        return (AppDb) database;
    }
}
