/*
 * Tests of RootActivity's navigation: the bottom navigation items, Back from a pushed screen and
 * at the root, and the interstitial counter kept in AppPreferences. Every test starts on
 * HomeFragment, as the first test checks along with the action bar title.
 */
package app.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.matercraft.modmapsmcpe.craftbuild.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.StartedApp;
import app.data.database.AppPreferences;
import app.home.HomeFragment;
import app.maps.ui.CategoryPagerFragment;
import app.ui.about.AboutFragment;
import app.ui.apps.AppsFragment;
import app.ui.favorite.FavoriteFragment;

/** Start, the bottom nav, Back and the interstitial counter, from RootActivity. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Rule
    public final StartedApp app = new StartedApp();

    @Test
    public void opensOnTheHomePageAfterTheSplash() {
        assertTrue(app.screen() instanceof HomeFragment);
        assertEquals(app.activity.getString(R.string.app_name), app.activity.getSupportActionBar().getTitle());
    }

    @Test
    public void eachBottomNavItemOpensItsPageAndIsChecked() throws Exception {
        BottomNavigationView nav = app.activity.findViewById(R.id.bottom_nav_view);
        // Home comes last, so the loop ends where it started. Each item must open its page class,
        // be checked in the menu, and leave the nav visible.
        int[] items = {R.id.page_favorite, R.id.page_apps, R.id.page_about, R.id.page_home};
        Class<?>[] pages = {FavoriteFragment.class, AppsFragment.class, AboutFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            app.tap(nav.findViewById(items[i]));
            assertEquals(pages[i], app.screen().getClass());
            assertTrue(nav.getMenu().findItem(items[i]).isChecked());
            assertEquals(View.VISIBLE, nav.getVisibility());
        }
    }

    @Test
    public void backPopsOneScreenAndClosesTheAppAtTheRoot() throws Exception {
        // The maps category pager hides the bottom nav. The first Back pops it back to home
        // without finishing; the second Back, at home, finishes the activity.
        app.tap(app.activity.findViewById(R.id.maps_view_btn));
        assertTrue(app.screen() instanceof CategoryPagerFragment);
        assertEquals(View.GONE, app.activity.findViewById(R.id.bottom_nav_view).getVisibility());
        app.activity.onBackPressed();
        StartedApp.settle();
        assertTrue(app.screen() instanceof HomeFragment);
        assertFalse(app.activity.isFinishing());
        app.activity.onBackPressed();
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void screenChangesShowAnInterstitialAtTheFourthCountAndKeepTheCounter() throws Exception {
        // The counter starts at 4. Opening a screen shows an interstitial and wraps the counter to
        // 0. Going back counts one more screen change, which must be stored as 1 under
        // INTERSTITIAL_COUNT; the -1 default makes a missing key fail.
        assertEquals(4, AppPreferences.INSTANCE.getInterstitialCount());
        app.tap(app.activity.findViewById(R.id.maps_view_btn));
        assertEquals("an ad was shown and the count wrapped", 0, AppPreferences.INSTANCE.getInterstitialCount());
        app.activity.onBackPressed();
        StartedApp.settle();
        assertEquals(1, AppPreferences.preferences.getInt("INTERSTITIAL_COUNT", -1));
    }

}
