/*
 * Covers the apps page and the favorites page from app start: the apps list and its links, the
 * spacing decorations of home rows and the apps grid, the back path from a skin, and the six
 * favorite tabs. Tests tap through the shared StartedApp rule. rows reads the database directly
 * through AppDbProvider, so expectations follow the stored catalogue rather than literals. The
 * favorites test writes flags through the DAOs inside runBlocking and then waits for each tab's
 * list to catch up, so the lists must observe the database rather than load once.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.matercraft.modmapsmcpe.craftbuild.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.StartedApp;
import app.data.database.AppDbProvider;
import app.skin.SkinSliderFragment;
import app.ui.apps.AppsFragment;
import app.ui.favorite.FavoriteFragment;
import app.ui.favorite.FavoriteTitles;
import com.dradevik.master.data.local.AppDb;

/** The apps page and the favorites page, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AppsAndFavoritesJobsTest {
    @Rule
    public final StartedApp app = new StartedApp();

    @Test
    public void theAppsPageListsTheCatalogueAppsAndATapOpensTheAppsLink() throws Exception {
        app.tap(app.activity.findViewById(R.id.page_apps));
        assertTrue(app.screen() instanceof AppsFragment);
        RecyclerView list = app.screen().getView().findViewById(R.id.apps_rv);
        // The expected apps come from the table in query order, and the list is expected to show
        // them in that same order.
        List<String[]> apps = rows("SELECT name, url FROM apps");
        // Waits for both the full count and at least two laid-out children, because child 1 is
        // used next.
        StartedApp.waitFor(() -> list.getAdapter().getItemCount() == apps.size() && list.getChildCount() > 1);
        View row = list.getChildAt(1);
        assertEquals(apps.get(1)[0], ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        app.tap(row);
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // A tap on an app row starts ACTION_VIEW on that app's stored url.
        assertEquals(apps.get(1)[1], intent.getDataString());
    }

    @Test
    public void aLinkNoInstalledAppOpensShowsTheNoBrowserToast() throws Exception {
        // With checkActivities on, Robolectric fails startActivity when no activity resolves the
        // intent, so the app must catch that and show the no-browser toast.
        shadowOf(app.activity.getApplication()).checkActivities(true);
        app.tap(app.activity.findViewById(R.id.page_apps));
        RecyclerView list = app.screen().getView().findViewById(R.id.apps_rv);
        StartedApp.waitFor(() -> list.getChildCount() > 0);
        app.tap(list.getChildAt(0));
        assertEquals(app.activity.getString(R.string.root_error_no_web_browser), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSpacingSetsTheEndsOfARowAndTheFirstRowOfAGridApart() throws Exception {
        int space = app.activity.getResources().getDimensionPixelSize(R.dimen.home_item_space);
        int side = app.activity.getResources().getDimensionPixelSize(R.dimen.home_item_side_space);
        RecyclerView row = app.activity.findViewById(R.id.skins_rv);
        StartedApp.waitFor(() -> row.getChildCount() > 1);
        // In a home row the first item gets the side space plus the item space on its left, and
        // later items get only the item space: with space 8 and side 16, the first gets 24 and the
        // second 8.
        assertEquals(side + space, row.getLayoutManager().getLeftDecorationWidth(row.getChildAt(0)));
        assertEquals(space, row.getLayoutManager().getLeftDecorationWidth(row.getChildAt(1)));
        app.tap(app.activity.findViewById(R.id.page_apps));
        RecyclerView grid = app.screen().getView().findViewById(R.id.apps_rv);
        StartedApp.waitFor(() -> grid.getChildCount() > 4);
        int edge = app.activity.getResources().getDimensionPixelSize(R.dimen.apps_item_space);
        // Child 3, still in the first row, gets a top of three edges; child 4 starts the next row
        // and gets none. This makes the first row four items wide.
        assertEquals(3 * edge, grid.getLayoutManager().getTopDecorationHeight(grid.getChildAt(3)));
        assertEquals(0, grid.getLayoutManager().getTopDecorationHeight(grid.getChildAt(4)));
    }

    @Test
    public void fromASkinTheAppsPageOpensWithABackButtonThatReturns() throws Exception {
        RecyclerView skins = app.activity.findViewById(R.id.skins_rv);
        StartedApp.waitFor(() -> skins.getChildCount() > 0);
        app.tap(skins.getChildAt(0));
        assertTrue(app.screen() instanceof SkinSliderFragment);
        // shown searches for a displayed apps_view_btn. The slider keeps several pages with the
        // same ids, and only the visible page's button may be tapped.
        StartedApp.waitFor(() -> shown(app.screen().getView(), R.id.apps_view_btn) != null);
        app.tap(shown(app.screen().getView(), R.id.apps_view_btn));
        assertTrue(app.screen() instanceof AppsFragment);
        // The apps page opened from a skin hides the bottom navigation, so the toolbar back button
        // is the only way back.
        assertEquals(View.GONE, app.activity.findViewById(R.id.bottom_nav_view).getVisibility());
        Toolbar toolbar = app.activity.findViewById(R.id.toolbar);
        app.tap(navigationButton(toolbar));
        assertTrue(app.screen() instanceof SkinSliderFragment);
    }

    @Test
    public void theFavoritesPageShowsSixTabsInOrderEachListingItsKindsFavorites() throws Exception {
        app.tap(app.activity.findViewById(R.id.page_favorite));
        FavoriteFragment page = (FavoriteFragment) app.screen();
        TabLayout tabs = app.activity.appBarView;
        assertEquals(6, tabs.getTabCount());
        int[] rvs = {R.id.skins_rv, R.id.maps_rv, R.id.mods_rv, R.id.servers_rv, R.id.textures_rv, R.id.wallpapers_rv};
        for (int i = 0; i < 6; i++) {
            // Tab titles must follow FavoriteTitles.TITLES in order. rvs lists the matching list
            // id for each index.
            assertEquals(app.activity.getString(FavoriteTitles.TITLES[i]), tabs.getTabAt(i).getText().toString());
            app.tap(tabs.getTabAt(i).view);
            // Before any writes, every tab's list is empty.
            assertEquals(0, tabList(page, rvs[i]).getAdapter().getItemCount());
        }
        // Kind i gets i + 1 favorites, so each tab's count tells its kind.
        String[] tables = {"skins", "maps", "mods", "servers", "textures", "wallpapers"};
        // Writes go through the DAOs so the change reaches the lists' observers, not just the
        // stored rows.
        AppDb db = AppDbProvider.getDatabase();
        for (int i = 0; i < 6; i++) {
            // LIMIT i + 1 gives kind i exactly i + 1 favorites, from 1 skin up to 6 wallpapers.
            for (String[] row : rows("SELECT id FROM " + tables[i] + " LIMIT " + (i + 1))) {
                // Copies i into a local so the lambda can capture a value that does not change.
                int kind = i;
                // The DAO setters are suspend functions. runBlocking runs each one to completion,
                // and the lambda passes its continuation c as the last argument.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
                    switch (kind) {
                        case 0: return db.skinDao().setFavorite(row[0], true, c);
                        case 1: return db.mapDao().setFavorite(row[0], true, c);
                        case 2: return db.modDao().setFavorite(row[0], true, c);
                        // The server DAO's setter is named setServerFavorite, unlike the
                        // setFavorite used by the other kinds.
                        case 3: return db.serverDao().setServerFavorite(row[0], true, c);
                        case 4: return db.textureDao().setFavorite(row[0], true, c);
                        default: return db.wallpaperDao().setFavorite(row[0], true, c);
                    }
                });
            }
        }
        for (int i = 0; i < 6; i++) {
            app.tap(tabs.getTabAt(i).view);
            int count = i + 1;
            RecyclerView list = tabList(page, rvs[i]);
            // Each list is waited on after its tab is shown, because the update arrives later than
            // the write.
            StartedApp.waitFor(() -> list.getAdapter().getItemCount() == count);
        }
    }

    /** The list of the page shown: the pager resumes only that page. */
    private static RecyclerView tabList(FavoriteFragment page, int id) {
        for (Fragment tab : page.getChildFragmentManager().getFragments()) {
            // Tabs whose view has not been created are skipped. Among the rest, the resumed tab
            // that holds the id is returned.
            View rv = tab.getView() == null ? null : tab.getView().findViewById(id);
            if (rv != null && tab.isResumed()) {
                return (RecyclerView) rv;
            }
        }
        throw new AssertionError("the shown tab has not this list");
    }

    private static View shown(View root, int id) {
        // Depth-first search that returns the first view with the id that is also shown, so hidden
        // copies of the same id are passed over. It returns null when none matches.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The back button is the ImageButton child that draws the toolbar's navigation icon,
            // found by comparing drawables.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return child;
            }
        }
        throw new AssertionError("no back button");
    }

    private static List<String[]> rows(String sql) {
        List<String[]> rows = new ArrayList<>();
        // Runs the raw query on the app's own database. try-with-resources closes the cursor, and
        // each row becomes an array of column strings in query order.
        try (Cursor cursor = AppDbProvider.getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
            while (cursor.moveToNext()) {
                String[] row = new String[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = cursor.getString(i);
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
