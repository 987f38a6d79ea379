/*
 * Robolectric tests of the maps part of the app: the category pager opened from the home page's
 * maps button, the MapFragment detail screen, and the maps tab of the favorites page. Data is
 * changed with StartedApp.sql and expected values are read back with StartedApp.row, so any sql
 * edit a test relies on must run before openMap builds the screen. The static helpers text and
 * openFirst are also imported by ModsJobsTest, so a change to them affects both classes.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.StartedApp.row;
import static app.StartedApp.sql;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.matercraft.modmapsmcpe.craftbuild.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.StartedApp;

/** Maps by category, a map's detail, favorite maps, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MapsJobsTest {
    @Rule
    public final StartedApp app = new StartedApp();

    /**
     * Casts the found view to TextView, so the id must name a TextView in a fragment whose view
     * exists.
     */
    public static String text(Fragment screen, int id) {
        return ((TextView) screen.getView().findViewById(id)).getText().toString();
    }

    /** Opens the first item of the list page a home section's button leads to (pager page or tab). */
    public static Fragment openFirst(StartedApp app, int sectionButton, int listId) throws InterruptedException {
        // The section button is a home page view, so this must be called while home is shown. The
        // first laid-out child of listId on the pager's shown page is tapped, and whatever screen
        // results is returned for the caller to cast.
        app.tap(app.activity.findViewById(sectionButton));
        Fragment pager = app.screen();
        Fragment page = StartedApp.shownPage(pager);
        app.tap(((RecyclerView) page.getView().findViewById(listId)).getChildAt(0));
        return app.screen();
    }

    /**
     * Opens the first map of the category page shown first.
     */
    private MapFragment openMap() throws InterruptedException {
        return (MapFragment) openFirst(app, R.id.maps_view_btn, R.id.maps_rv);
    }

    @Test
    public void aCategoryUpdateKeepsTheChosenTab() throws Exception {
        app.tap(app.activity.findViewById(R.id.maps_view_btn));
        // pageAfterACategoryIsAdded is given the map category table; the page it reports
        // afterwards must be 1.
        assertEquals(1, app.pageAfterACategoryIsAdded("map_categories"));
    }

    @Test
    public void browsesMapsByCategoryTab() throws Exception {
        app.tap(app.activity.findViewById(R.id.maps_view_btn));
        TabLayout tabs = app.activity.appBarView;
        // The catalogue used here holds three map categories, one tab each.
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            app.tap(tabs.getTabAt(i).view);
            // The tab's text is the category title. The page's category field and the
            // map_category_join count are both checked against it, and every joined map must be
            // laid out, e.g. a category with three join rows must show three children.
            String category = tabs.getTabAt(i).getText().toString();
            app.maps.ui.MapsFragment page = (app.maps.ui.MapsFragment) StartedApp.shownPage(app.screen());
            assertEquals(category, page.category);
            RecyclerView list = page.getView().findViewById(R.id.maps_rv);
            assertEquals(Integer.parseInt(row("SELECT COUNT(*) FROM map_category_join WHERE categoryTitle = ?", category)[0]), list.getChildCount());
        }
    }

    @Test
    public void aRemovedCategoryTakesItsPageAlong() throws Exception {
        app.tap(app.activity.findViewById(R.id.maps_view_btn));
        String first = app.activity.appBarView.getTabAt(0).getText().toString();
        // Join rows are deleted first, then the category itself. No tap follows, so the tabs and
        // the shown page must follow the database on their own: the new first tab and the shown
        // page's category must both be the former second category.
        sql("DELETE FROM map_category_join WHERE categoryTitle = ?", first);
        sql("DELETE FROM map_categories WHERE title = ?", first);
        String second = app.activity.appBarView.getTabAt(0).getText().toString();
        assertFalse(first.equals(second));
        assertEquals(second, ((app.maps.ui.MapsFragment) StartedApp.shownPage(app.screen())).category);
    }

    @Test
    public void aCategoryPageLetsGoOfItsListWhenLeftAndShowsItAgainOnReturn() throws Exception {
        app.tap(app.activity.findViewById(R.id.maps_view_btn));
        app.maps.ui.MapsFragment page = (app.maps.ui.MapsFragment) StartedApp.shownPage(app.screen());
        app.tap(((RecyclerView) page.getView().findViewById(R.id.maps_rv)).getChildAt(0));
        // Opening a map leaves the category page; by then its adapter must have no observers left.
        // After Back, the list must be filled again.
        assertFalse("the left list still observes the adapter", page.mapsAdapter.hasObservers());
        app.activity.onBackPressed();
        StartedApp.settle();
        RecyclerView list = StartedApp.shownPage(app.screen()).getView().findViewById(R.id.maps_rv);
        assertTrue(list.getChildCount() > 0);
    }

    @Test
    public void opensAMapWithItsDetails() throws Exception {
        MapFragment screen = openMap();
        // The column order of this query indexes map[0] to map[6]: title, description, versions,
        // size, downloads, likes, rating.
        String[] map = row("SELECT title, description, versions, size, downloads, likes, rating FROM maps WHERE id = ?", screen.mapId);
        assertEquals(map[0], text(screen, R.id.title_tv));
        assertEquals(map[1], text(screen, R.id.description_tv));
        assertTrue(screen.getView().findViewById(R.id.description_tv).isShown());
        assertEquals(map[2], text(screen, R.id.version_tv));
        assertEquals(map[3], text(screen, R.id.size_tv));
        assertEquals(map[4], text(screen, R.id.downloads_tv));
        assertEquals(map[5], text(screen, R.id.likes_tv));
        assertEquals(Integer.parseInt(map[6]), text(screen, R.id.rating_bar).replace("\u2606", "").length());
        ViewPager previews = screen.getView().findViewById(R.id.preview_pager);
        // Each map here has two previews; the preview pager and the circle indicator must agree on
        // that count.
        assertEquals(2, previews.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) screen.getView().findViewById(R.id.circle_indicator)).getChildCount());
    }

    @Test
    public void aLongDescriptionExpandsOnMore() throws Exception {
        // Every map gets a five-line description before the screen opens, so it starts collapsed:
        // the full description is hidden until more_btn is tapped, and then the more_wrap row is
        // hidden.
        sql("UPDATE maps SET description = ?", "A long description.\nline 2\nline 3\nline 4\nline 5");
        MapFragment screen = openMap();
        View full = screen.getView().findViewById(R.id.description_tv);
        assertFalse(full.isShown());
        app.tap(screen.getView().findViewById(R.id.more_btn));
        assertTrue(full.isShown());
        assertFalse(screen.getView().findViewById(R.id.more_wrap).isShown());
    }

    @Test
    public void togglesFavoriteWithTheButtonTintAndLikes() throws Exception {
        MapFragment screen = openMap();
        FloatingActionButton favorite = screen.getView().findViewById(R.id.favorite_btn);
        // Likes are read before the first tap; after it the shown count must be one higher and
        // isFavorite 1. The tint is polled because it changes asynchronously. The second tap must
        // return the tint to grey and isFavorite to 0.
        String likes = row("SELECT likes FROM maps WHERE id = ?", screen.mapId)[0];
        app.tap(favorite);
        StartedApp.waitFor(() -> favorite.getBackgroundTintList().getDefaultColor() == app.activity.getColor(R.color.color_accent));
        assertEquals("1", row("SELECT isFavorite FROM maps WHERE id = ?", screen.mapId)[0]);
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), text(screen, R.id.likes_tv));
        app.tap(favorite);
        StartedApp.waitFor(() -> favorite.getBackgroundTintList().getDefaultColor() == app.activity.getColor(R.color.grey));
        assertEquals("0", row("SELECT isFavorite FROM maps WHERE id = ?", screen.mapId)[0]);
    }

    @Test
    public void favoriteMapsShowOnTheFavoritesPageAndOpen() throws Exception {
        // Maps 102 and 107 become favorites. Tab 1 of the favorites page holds maps, its child
        // fragment at index 1 must list exactly these two, and tapping the second row must open a
        // MapFragment titled with that row's name.
        sql("UPDATE maps SET isFavorite = 1 WHERE id IN ('102', '107')");
        app.tap(app.activity.findViewById(R.id.page_favorite));
        app.tap(app.activity.appBarView.getTabAt(1).view);
        Fragment tab = app.screen().getChildFragmentManager().getFragments().get(1);
        assertTrue(tab instanceof d.a.a.a.favorites.maps.MapsFragment);
        RecyclerView list = tab.getView().findViewById(R.id.maps_rv);
        assertEquals(2, list.getChildCount());
        String name = ((TextView) list.getChildAt(1).findViewById(R.id.name_tv)).getText().toString();
        app.tap(list.getChildAt(1));
        assertTrue(app.screen() instanceof MapFragment);
        assertEquals(name, text(app.screen(), R.id.title_tv));
    }

    @Test
    public void unlocksALockedMapAfterTheRewardThenDownloads() throws Exception {
        // Every map is made paid and locked, so the detail shows the unlock row and hides the
        // download row.
        sql("UPDATE maps SET isFree = 0, isUnlocked = 0");
        MapFragment screen = openMap();
        View unlock = screen.getView().findViewById(R.id.unlock_wrap);
        View download = screen.getView().findViewById(R.id.download_wrap);
        assertFalse(download.isShown());
        app.tap(unlock);
        // The reward completes asynchronously, so the download row is polled. After that the
        // unlock row must be hidden and isUnlocked stored as 1.
        StartedApp.waitFor(download::isShown);
        assertFalse(unlock.isShown());
        assertEquals("1", row("SELECT isUnlocked FROM maps WHERE id = ?", screen.mapId)[0]);
        app.tap(download);
        // The download tap must start an ACTION_VIEW intent whose data is exactly the map's link
        // column.
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(row("SELECT link FROM maps WHERE id = ?", screen.mapId)[0], intent.getDataString());
    }

    @Test
    public void aLockedMapStaysLockedWhileTheAdLoads() throws Exception {
        sql("UPDATE maps SET isFree = 0, isUnlocked = 0");
        MapFragment screen = openMap();
        // Marks the rewarded ad as still loading, so the unlock tap must only show the loading
        // toast and leave isUnlocked at 0.
        app.activity.rewardedLoading = true;
        app.tap(screen.getView().findViewById(R.id.unlock_wrap));
        assertEquals(app.activity.getString(R.string.root_ad_loading), ShadowToast.getTextOfLatestToast());
        assertEquals("0", row("SELECT isUnlocked FROM maps WHERE id = ?", screen.mapId)[0]);
    }

    @Test
    public void opensASimilarMap() throws Exception {
        MapFragment screen = openMap();
        RecyclerView similar = screen.getView().findViewById(R.id.similar_rv);
        // The similar list fills later, so it is polled before its first item's name is read.
        StartedApp.waitFor(() -> similar.getChildCount() > 0);
        String name = ((TextView) similar.getChildAt(0).findViewById(R.id.name_tv)).getText().toString();
        app.tap(similar.getChildAt(0));
        assertEquals(name, text(app.screen(), R.id.title_tv));
        // The opened map's id must appear in the text of the first map's similar column.
        assertTrue(row("SELECT similar FROM maps WHERE id = ?", screen.mapId)[0].contains(((MapFragment) app.screen()).mapId));
    }
}
