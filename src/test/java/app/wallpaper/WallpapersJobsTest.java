/*
 * Drives the app's wallpaper screens in Robolectric through the StartedApp rule, checking category
 * browsing, the slider, setting a wallpaper, the setup panel's links, favorites and unlocking a
 * paid wallpaper. Each test taps real views and then reads fragments, adapters, shadows and the
 * database to check the result. The page, list and ids helpers find the resumed page of a pager
 * screen and the wallpaper ids it holds. openWallpaper is the shared route from home to a slider.
 * Tests that rewrite the wallpapers table with sql do so before openWallpaper, so the screens load
 * the changed rows.
 */
package app.wallpaper;

import static app.StartedApp.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.matercraft.modmapsmcpe.craftbuild.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.StartedApp;
import app.skin.model.Wallpaper;
import app.data.database.AppDbProvider;
import app.ui.wallpapers.WallpaperCategoriesFragment;
import app.ui.wallpapers.WallpapersFragment;

/** Wallpapers by category, the slider, setting one, its links, favorites, unlock. */
@RunWith(RobolectricTestRunner.class)
public class WallpapersJobsTest {
    /**
     * A fresh StartedApp per test; its activity, tap, screen and the waitFor and settle helpers
     * are what every step below works through.
     */
    @Rule
    public final StartedApp app = new StartedApp();

    /** The resumed page (child fragment) of a pager screen. */
    private static Fragment page(Fragment parent) {
        // A pager keeps neighbouring pages alive but not resumed, so the resumed child is taken as
        // the one in view; if none is resumed the test fails here.
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (child.isResumed()) {
                return child;
            }
        }
        throw new AssertionError("no page shown");
    }

    private static RecyclerView list(Fragment page) {
        // requireView throws if the page has no view yet, so call this only after the page has
        // been shown.
        return page.requireView().findViewById(R.id.wallpapers_rv);
    }


    /**
     * A set makes the comparisons ignore order and duplicates: ids("w1", "w1") equals ids("w1").
     */
    private static Set<String> ids(String... ids) {
        return new HashSet<>(Arrays.asList(ids));
    }

    /** The ids a category page lists. */
    private static Set<String> ids(Fragment page) {
        Set<String> ids = new HashSet<>();
        // Reads the adapter's list rather than the rows on screen, so items not yet bound to a
        // view still count.
        for (Wallpaper wallpaper : ((WallpapersFragment) page).wallpapersAdapter.wallpapers) {
            ids.add(wallpaper.id);
        }
        return ids;
    }

    /** Home, the wallpapers button, then the second wallpaper of the first category. */
    private WallpaperFragment openWallpaper() throws InterruptedException {
        app.tap(app.activity.findViewById(R.id.wallpapers_view_btn));
        WallpapersFragment category = (WallpapersFragment) page(app.screen());
        // Row 1 is tapped below, so at least two rows must be laid out first.
        StartedApp.waitFor(() -> list(category).getChildCount() > 1);
        app.tap(list(category).getChildAt(1));
        WallpaperFragment page = (WallpaperFragment) page(app.screen());
        // The opened page must be the adapter's item 1, which ties the tapped row's position to
        // the list's order.
        assertEquals(category.wallpapersAdapter.wallpapers.get(1).id, page.wallpaperId);
        return page;
    }

    @Test
    public void aCategoryUpdateKeepsTheChosenTab() throws Exception {
        app.tap(app.activity.findViewById(R.id.wallpapers_view_btn));
        assertEquals(1, app.pageAfterACategoryIsAdded("wallpaper_categories"));
    }

    @Test
    public void browsesWallpapersByCategory() throws Exception {
        app.tap(app.activity.findViewById(R.id.wallpapers_view_btn));
        assertTrue(app.screen() instanceof WallpaperCategoriesFragment);
        assertEquals(2, app.activity.appBarView.getTabCount());
        assertEquals("Nature", app.activity.appBarView.getTabAt(0).getText());
        // The seed data splits eight wallpapers over two tabs, odd ids on the first and even ids
        // on the second.
        assertEquals(ids("w1", "w3", "w5", "w7"), ids(page(app.screen())));
        app.tap(app.activity.appBarView.getTabAt(1).view);
        assertEquals(ids("w2", "w4", "w6", "w8"), ids(page(app.screen())));
    }

    @Test
    public void opensTheTappedWallpaperAndSwipesThroughItsCategory() throws Exception {
        WallpaperFragment first = openWallpaper();
        assertTrue(app.screen() instanceof WallpaperSliderFragment);
        ViewPager2 pager = app.screen().requireView().findViewById(R.id.view_pager);
        // The first category holds 4 wallpapers (w1, w3, w5, w7), so the slider pages through all
        // of them.
        assertEquals(4, pager.getAdapter().getItemCount());
        // openWallpaper opened list item 1, so moving to position 0 shows a different wallpaper of
        // the same category; settle lets that page resume before page() looks for it.
        pager.setCurrentItem(0);
        StartedApp.settle();
        String second = ((WallpaperFragment) page(app.screen())).wallpaperId;
        assertTrue(ids("w1", "w3", "w5", "w7").contains(second));
        assertNotEquals(first.wallpaperId, second);
    }

    @Test
    public void aWallpaperOpenedFromHomeIsShownAlone() throws Exception {
        RecyclerView row = app.activity.findViewById(R.id.wallpapers_rv);
        String first = ((app.home.WallpaperAdapter) row.getAdapter()).wallpapers.get(0).id;
        app.tap(row.getChildAt(0));
        // Opened from the home row, the slider holds only the tapped wallpaper.
        assertEquals(1, ((ViewPager2) app.screen().requireView().findViewById(R.id.view_pager)).getAdapter().getItemCount());
        assertEquals(first, ((WallpaperFragment) page(app.screen())).wallpaperId);
    }

    @Test
    public void setsTheWallpaperOnHomeLockAndBothScreens() throws Exception {
        int port = Integer.getInteger("content.server.port", 8089);
        // The data's image URLs name port 8089; with content.server.port at 9000, ":8089/" becomes
        // ":9000/", so the downloads reach the running server.
        sql("UPDATE wallpapers SET imageUrl = replace(imageUrl, ':8089/', ':" + port + "/')");
        WallpaperFragment page = openWallpaper();
        // The fab opens the setup panel that holds the home, lock and both buttons.
        app.tap(page.requireView().findViewById(R.id.setup_fab));
        ShadowWallpaperManager manager = shadowOf(WallpaperManager.getInstance(app.activity));
        app.tap(page.requireView().findViewById(R.id.home_btn));
        StartedApp.waitFor(() -> manager.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap home = manager.getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Setting only the home screen must leave the lock screen unset.
        assertNull(manager.getBitmap(WallpaperManager.FLAG_LOCK));
        app.tap(page.requireView().findViewById(R.id.lock_btn));
        StartedApp.waitFor(() -> manager.getBitmap(WallpaperManager.FLAG_LOCK) != null);
        Bitmap lock = manager.getBitmap(WallpaperManager.FLAG_LOCK);
        // assertSame checks that setting the lock screen left the home bitmap object untouched.
        assertSame(home, manager.getBitmap(WallpaperManager.FLAG_SYSTEM));
        app.tap(page.requireView().findViewById(R.id.both_btn));
        // Compares references, so each flag must hold a newly set bitmap object even when the
        // image is the same.
        StartedApp.waitFor(() -> manager.getBitmap(WallpaperManager.FLAG_SYSTEM) != home
                && manager.getBitmap(WallpaperManager.FLAG_LOCK) != lock);
    }

    @Test
    public void setupPanelOpensTheSourceAndTheDiscordLinkAndCloses() throws Exception {
        WallpaperFragment page = openWallpaper();
        View fab = page.requireView().findViewById(R.id.setup_fab);
        app.tap(fab);
        app.tap(page.requireView().findViewById(R.id.source_btn));
        // getNextStartedActivity removes the intent it returns, so the discord check below gets
        // the next one.
        Intent source = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, source.getAction());
        try (Cursor src = AppDbProvider.getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT srcUrl FROM wallpapers WHERE id = ?", new Object[] {page.wallpaperId})) {
            src.moveToFirst();
            // The opened link must equal the wallpaper's srcUrl column.
            assertEquals(src.getString(0), source.getDataString());
        }
        app.tap(page.requireView().findViewById(R.id.discord_btn));
        assertEquals(app.activity.getString(R.string.url_discord), shadowOf(app.activity).getNextStartedActivity().getDataString());
        // A second tap on the same fab closes the panel.
        app.tap(fab);
        assertEquals(View.GONE, page.requireView().findViewById(R.id.setup_wrap).getVisibility());
    }

    @Test
    public void favoriteWallpapersAppearOnTheFavoritesPageAndOpenFromThere() throws Exception {
        WallpaperFragment page = openWallpaper();
        FloatingActionButton favorite = page.requireView().findViewById(R.id.favorite_btn);
        app.tap(favorite);
        // The accent tint marks the wallpaper as saved; waitFor allows the save to finish later.
        StartedApp.waitFor(() -> favorite.getBackgroundTintList().getDefaultColor() == app.activity.getColor(R.color.color_accent));
        // Two steps back: from the slider to the category screen, then to home; settle after each
        // lets the transaction finish.
        app.activity.onBackPressed();
        StartedApp.settle();
        app.activity.onBackPressed();
        StartedApp.settle();
        app.tap(app.activity.findViewById(R.id.page_favorite));
        // Tab 5 is the favorites' wallpapers page, as the next assertion checks.
        app.tap(app.activity.appBarView.getTabAt(5).view);
        Fragment favorites = page(app.screen());
        assertTrue(favorites instanceof app.favorites.wallpapers.WallpapersFragment);
        RecyclerView list = list(favorites);
        // Exactly one row, since only this wallpaper was favorited in this test.
        StartedApp.waitFor(() -> list.getChildCount() == 1);
        app.tap(list.getChildAt(0));
        assertEquals(page.wallpaperId, ((WallpaperFragment) page(app.screen())).wallpaperId);
        // Opened from favorites, the slider holds just that wallpaper.
        assertEquals(1, ((ViewPager2) app.screen().requireView().findViewById(R.id.view_pager)).getAdapter().getItemCount());
    }

    @Test
    public void unlocksALockedWallpaperAfterARewardedAd() throws Exception {
        // A price of 1 on every row locks them all; this must come before openWallpaper so the
        // page reads it.
        sql("UPDATE wallpapers SET price = 1");
        WallpaperFragment page = openWallpaper();
        View unlock = page.requireView().findViewById(R.id.unlock_wrap);
        View setup = page.requireView().findViewById(R.id.setup_fab);
        // A locked page hides the setup fab until unlocked.
        assertEquals(View.GONE, setup.getVisibility());
        app.tap(unlock);
        // The stub RewardedAd loads, rewards and closes at once, so the unlock lands without a
        // real ad.
        StartedApp.waitFor(() -> setup.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, unlock.getVisibility());
    }

    @Test
    public void unlockWhileTheAdLoadsOnlySaysSo() throws Exception {
        sql("UPDATE wallpapers SET price = 1");
        WallpaperFragment page = openWallpaper();
        // Pretends a rewarded ad is still loading, so the tap only shows a toast and the wallpaper
        // stays locked.
        app.activity.rewardedLoading = true;
        app.tap(page.requireView().findViewById(R.id.unlock_wrap));
        assertEquals(app.activity.getString(R.string.root_ad_loading), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.unlock_wrap).getVisibility());
    }
}
