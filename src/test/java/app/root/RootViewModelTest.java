/*
 * Creates RootViewModel directly against a local ContentServer and checks that it fills the app
 * database from the served catalogues without raising error events. Each test starts the server,
 * empties all tables on a joined background thread, observes the error events, and polls table
 * counts through awaitTrue; the server is stopped in finally. The second test serves a trimmed
 * copy of the data from a temp directory.
 */
package app.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.StartedApp;
import app.data.database.AppDbProvider;
import contentserver.ContentServer;

/**
 * RootViewModel's start-up load against the stand-in content server, which the build points the
 * app at (content.base.url).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RootViewModelTest {

    @Test
    public void loadsEveryCatalogueIntoTheDatabase() throws Exception {
        ContentServer server = ContentServer.fromSettings();
        server.start();
        try {
            // The tables are cleared on a separate thread that is joined, so they are empty before
            // the view model starts loading.
            Thread clear = new Thread(() -> AppDbProvider.getDatabase().clearAllTables());
            clear.start();
            clear.join();
            RootViewModel viewModel = new RootViewModel();
            AtomicInteger errors = new AtomicInteger();
            // observeForever needs no lifecycle owner. Any error event ends the wait early, so the
            // assertion reports the error instead of timing out.
            viewModel.getErrorEvents().observeForever(unit -> errors.incrementAndGet());
            String[] tables = {"maps", "mods", "servers", "skins", "textures", "wallpapers", "apps"};
            // The stand-in serves eight items of each kind.
            awaitTrue(() -> {
                if (errors.get() > 0) return true;
                for (String table : tables) {
                    // Any table below eight rows keeps the wait going.
                    if (count(table) < 8) return false;
                }
                return true;
            });
            assertEquals("error events", 0, errors.get());
        } finally {
            server.stop();
        }
    }

    @Test
    public void storesCataloguesOfTwoItems() throws Exception {
        // The first two items of each kind that lists similar items, and the rest as served; an
        // update must not wait for six others that are not there.
        File data = Files.createTempDirectory("catalogue").toFile();
        File api = new File(data, "api/mastermod");
        api.mkdirs();
        String[] kinds = {"maps", "mods", "servers", "skins", "textures"};
        // Copies every served file into the temp tree. Only the five kind files are trimmed,
        // keeping the first line and the second line with its trailing comma replaced by a closing
        // brace; the other files are written as read.
        for (File served : new File(System.getProperty("content.server.data"), "api/mastermod").listFiles()) {
            List<String> lines = Files.readAllLines(served.toPath());
            if (served.getName().matches("minecraft(maps|mods|servers|skins|textures).json")) {
                lines = Arrays.asList(lines.get(0), lines.get(1).replaceAll(",$", "}"));
            }
            Files.write(new File(api, served.getName()).toPath(), lines);
        }
        // Uses the same port as the settings-based server, taken from the content.server.port
        // system property.
        ContentServer server = new ContentServer(Integer.getInteger("content.server.port"), data);
        server.start();
        try {
            Thread clear = new Thread(() -> AppDbProvider.getDatabase().clearAllTables());
            clear.start();
            clear.join();
            AtomicInteger errors = new AtomicInteger();
            new RootViewModel().getErrorEvents().observeForever(unit -> errors.incrementAndGet());
            // Waits until each trimmed kind holds exactly two rows, or until an error arrives.
            // Server 301's stored similar value must then be just "302".
            awaitTrue(() -> errors.get() > 0 || Arrays.stream(kinds).allMatch(kind -> count(kind) == 2));
            assertEquals("error events", 0, errors.get());
            assertEquals("302", StartedApp.row("SELECT similar FROM servers WHERE id = '301'")[0]);
        } finally {
            server.stop();
        }
    }

    /**
     * The table name is concatenated into the SQL, so only the fixed names from the test arrays
     * are passed. COUNT(*) always yields one row, so the result of moveToFirst is not checked.
     */
    private static int count(String table) {
        try (Cursor cursor = AppDbProvider.getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 60 s. Each round idles the main looper so posted main-thread work runs,
        // checks the condition, then sleeps 20 ms. One last check is asserted after the deadline,
        // so a late success still passes.
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
