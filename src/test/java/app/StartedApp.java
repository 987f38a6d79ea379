/*
 * A JUnit rule that gives each test a freshly started app. before starts the server if wanted,
 * clears the database and preferences, builds RootActivity and waits for it. after takes the
 * activity down and stops the server. Tests act through tap and sql, which both settle, read with
 * row, and poll with waitFor. All of them use the one database from AppDbProvider, and activity is
 * only set once before has run.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.dradevik.master.ui.RootActivity;
import com.matercraft.modmapsmcpe.craftbuild.R;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.data.database.AppDbProvider;
import app.data.database.AppPreferences;
import contentserver.ContentServer;

/**
 * Starts the app as a user does, for one test: the stand-in content server (unless told not to),
 * an empty database and preferences, then RootActivity through the manifest's App, until the
 * loading splash is gone and, with the server, the whole catalogue is stored.
 */
public final class StartedApp extends ExternalResource {
    /**
     * catalogueStored waits for every table listed here to hold at least one row; a table missing
     * from the list is never waited for.
     */
    private static final String[] TABLES = {"maps", "mods", "servers", "skins", "textures", "wallpapers", "apps"};
    /**
     * With false there is no server, so before waits only for the splash.
     */
    private final boolean withServer;
    private ContentServer server;
    /**
     * Null until before runs.
     */
    public RootActivity activity;
    private ActivityController<RootActivity> controller;

    public StartedApp() {
        this(true);
    }

    public StartedApp(boolean withServer) {
        this.withServer = withServer;
    }

    @Override
    protected void before() throws Throwable {
        if (withServer) {
            server = ContentServer.fromSettings();
            server.start();
        }
        // Room does not allow clearAllTables on the main thread, so it runs on a worker, and join
        // holds the test until it is done.
        Thread clear = new Thread(() -> AppDbProvider.getDatabase().clearAllTables());
        clear.start();
        clear.join();
        // commit rather than apply writes at once, so the app starts with empty preferences.
        AppPreferences.preferences.edit().clear().commit();
        // setup takes the activity from create through to visible before any polling begins.
        controller = Robolectric.buildActivity(RootActivity.class).setup();
        activity = controller.get();
        // The splash must be GONE, not only hidden. With the server, each table in TABLES must
        // also have rows, and waitFor fails the test after a minute.
        waitFor(() -> activity.findViewById(R.id.splash_img).getVisibility() == View.GONE
                && (!withServer || catalogueStored()));
        // One more settle lets work set off by the last stored rows finish.
        settle();
    }

    @Override
    protected void after() {
        // A screen left open would still observe the database the next test clears.
        controller.pause().stop().destroy();
        // server stays null when the rule was built without one.
        if (server != null) {
            server.stop();
        }
    }

    /** The fragment the navigator shows. */
    public Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The page fragment a pager screen shows. */
    public static Fragment shownPage(Fragment pager) {
        // The first child fragment whose view is shown is returned; if none is shown, the result
        // is null.
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (page.getView() != null && page.getView().isShown()) {
                return page;
            }
        }
        return null;
    }

    /**
     * On a pager screen: chooses the second tab, then adds a category to the table the tabs come
     * from; gives the page the pager shows after that.
     */
    public int pageAfterACategoryIsAdded(String table) throws InterruptedException {
        // Tab index 1 is the second tab. tap asserts the tab is shown, then settles.
        tap(activity.appBarView.getTabAt(1).view);
        // The title is bound as an argument. sql commits in a transaction and settles, so the tab
        // list's observer has rerun before the pager is read.
        sql("INSERT INTO " + table + " (title) VALUES (?)", "zzz");
        return ((ViewPager2) screen().getView().findViewById(R.id.view_pager)).getCurrentItem();
    }

    /** Goes back from a pager screen, then chooses the second tab of the bar it left; gives the page the left pager shows. */
    public int leftPagerPageAfterItsTabIsChosen() throws InterruptedException {
        // The bar and pager are taken before going back, because afterwards screen() gives a
        // different fragment.
        TabLayout tabs = activity.appBarView;
        ViewPager2 pager = screen().getView().findViewById(R.id.view_pager);
        activity.onBackPressed();
        settle();
        // select is called without settling after it, so the page is read before the looper runs
        // what the selection posted.
        tabs.getTabAt(1).select();
        return pager.getCurrentItem();
    }

    /** Taps the view, then lets the app react. */
    public void tap(View view) throws InterruptedException {
        // A user cannot tap a hidden view, so tapping one fails the test instead of clicking.
        assertTrue("tapped view is shown", view.isShown());
        view.performClick();
        settle();
    }

    /** Runs the main looper while background work delivers, until nothing is left to do. */
    public static void settle() throws InterruptedException {
        // Ten rounds of a 20 ms sleep and an idle give about 200 ms for background threads to
        // post. idle runs what is due now and leaves delayed messages queued.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs SQL on the app's database off the main thread, in a Room transaction as the app's own
     * writes are, so the screens' observers see the change; then settles.
     */
    public static void sql(String statement, Object... args) throws InterruptedException {
        Thread write = new Thread(() -> AppDbProvider.getDatabase().runInTransaction(
                () -> AppDbProvider.getDatabase().getOpenHelper().getWritableDatabase().execSQL(statement, args)));
        // join waits for the transaction to commit before settle delivers the observers' updates.
        write.start();
        write.join();
        settle();
    }

    /** The first row a query finds, as strings, or null. */
    public static String[] row(String query, Object... args) {
        // try-with-resources closes the cursor whichever way the method returns.
        try (Cursor cursor = AppDbProvider.getDatabase().getOpenHelper().getReadableDatabase().query(query, args)) {
            // moveToFirst is false on an empty result, which gives the null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            String[] row = new String[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                // getString gives null for an SQL NULL and the text form of a number.
                row[i] = cursor.getString(i);
            }
            return row;
        }
    }

    /** Runs the main looper until the condition holds, for at most a minute. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is on the wall clock, so a test waits about a minute at most, checking
        // every 20 ms.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the loop, so a condition that came true in the last round still
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static boolean catalogueStored() {
        for (String table : TABLES) {
            try (Cursor cursor = AppDbProvider.getDatabase().getOpenHelper().getReadableDatabase()
                    .query("SELECT COUNT(*) FROM " + table)) {
                // COUNT(*) always yields one row, so moveToFirst's result need not be checked.
                cursor.moveToFirst();
                // Returns at the first empty table, so a partly stored catalogue counts as not
                // stored.
                if (cursor.getInt(0) == 0) {
                    return false;
                }
            }
        }
        return true;
    }
}
