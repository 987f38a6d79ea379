/*
 * Robolectric tests of the mods part of the app, mirroring MapsJobsTest: the category pager opened
 * from the home page's mods button, the ModDetailFragment screen, and the mods tab of the
 * favorites page. The text and openFirst helpers are reused from MapsJobsTest, and StartedApp.sql
 * changes must come before openMod builds the screen. One test advances the main looper by hand so
 * that the detail screen can be left while its setup work is still queued.
 */
package app.mod;

import static app.map.MapsJobsTest.openFirst;
import static app.StartedApp.row;
import static app.StartedApp.sql;
import static app.map.MapsJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowLooper;

import app.StartedApp;
import app.mod.detail.ModDetailFragment;
import app.mods.ui.ModsFragment;

/** Mods by category, a mod's detail, favorite mods, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ModsJobsTest {
    @Rule
    public final StartedApp app = new StartedApp();

    private ModDetailFragment openMod() throws InterruptedException {
        // Opens the first mod of the category page shown first.
        return (ModDetailFragment) openFirst(app, R.id.mods_view_btn, R.id.mods_rv);
    }

    @Test
    public void aCategoryUpdateKeepsTheChosenTab() throws Exception {
        app.tap(app.activity.findViewById(R.id.mods_view_btn));
        // The same check as for maps, with the mod category table; the page must still be 1.
        assertEquals(1, app.pageAfterACategoryIsAdded("mod_categories"));
    }

    @Test
    public void leavingAModBeforeItsDescriptionIsLaidOutIsNoCrash() throws Exception {
        // The item is clicked with performClick, and the main looper is then advanced by hand
        // rather than through app.tap.
        app.tap(app.activity.findViewById(R.id.mods_view_btn));
        ((RecyclerView) StartedApp.shownPage(app.screen()).getView().findViewById(R.id.mods_rv)).getChildAt(0).performClick();
        // One task at a time until the mod is shown, so the description's layout check is still
        // queued when the screen is left.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Stops once a ModDetailFragment shows a non-empty title, or after 3000 rounds.
        for (int i = 0; i < 3000 && !(app.screen() instanceof ModDetailFragment && ((TextView) app.screen().getView().findViewById(R.id.title_tv)).length() > 0); i++) {
            // With nothing queued, the test sleeps 10 ms so background work can post its results.
            // Otherwise runOneTask runs exactly one task, which leaves later tasks pending.
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
        // Back followed by executePendingTransactions removes the detail screen at once. settle
        // then runs whatever was still queued, and the test passes if that raises nothing and the
        // detail is no longer shown.
        app.activity.onBackPressed();
        app.activity.getSupportFragmentManager().executePendingTransactions();
        StartedApp.settle();
        assertFalse(app.screen() instanceof ModDetailFragment);
    }

    @Test
    public void browsesModsByCategoryTab() throws Exception {
        app.tap(app.activity.findViewById(R.id.mods_view_btn));
        TabLayout tabs = app.activity.appBarView;
        // Two mod categories here, each showing four mods. Every shown title's category, looked up
        // through mod_category_join, must be that tab's.
        assertEquals(2, tabs.getTabCount());
        for (int i = 0; i < 2; i++) {
            app.tap(tabs.getTabAt(i).view);
            String category = tabs.getTabAt(i).getText().toString();
            ModsFragment page = (ModsFragment) StartedApp.shownPage(app.screen());
            assertEquals(category, page.category);
            RecyclerView list = page.getView().findViewById(R.id.mods_rv);
            assertEquals(4, list.getChildCount());
            for (int j = 0; j < 4; j++) {
                String title = ((TextView) list.getChildAt(j).findViewById(R.id.name_tv)).getText().toString();
                assertEquals(category, row("SELECT categoryTitle FROM mod_category_join JOIN mods ON id = modId WHERE title = ?", title)[0]);
            }
        }
    }

    @Test
    public void opensAModWithItsDetails() throws Exception {
        ModDetailFragment screen = openMod();
        // The column order of this query indexes mod[0] to mod[6]: title, description, versions,
        // size, downloads, likes, rating.
        String[] mod = row("SELECT title, description, versions, size, downloads, likes, rating FROM mods WHERE id = ?", screen.modId);
        assertEquals(mod[0], text(screen, R.id.title_tv));
        assertEquals(mod[1], text(screen, R.id.description_tv));
        assertTrue(screen.getView().findViewById(R.id.description_tv).isShown());
        assertEquals(mod[2], text(screen, R.id.version_tv));
        assertEquals(mod[3], text(screen, R.id.size_tv));
        assertEquals(mod[4], text(screen, R.id.downloads_tv));
        assertEquals(mod[5], text(screen, R.id.likes_tv));
        assertEquals(Integer.parseInt(mod[6]), text(screen, R.id.rating_bar).replace("\u2606", "").length());
        ViewPager previews = screen.getView().findViewById(R.id.preview_pager);
        // Each mod here has two previews, counted by both the pager and the indicator.
        assertEquals(2, previews.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) screen.getView().findViewById(R.id.circle_indicator)).getChildCount());
    }

    @Test
    public void aLongDescriptionExpandsOnMore() throws Exception {
        // A five-line description makes the detail start collapsed until more_btn is tapped.
        sql("UPDATE mods SET description = ?", "A long description.\nline 2\nline 3\nline 4\nline 5");
        ModDetailFragment screen = openMod();
        View full = screen.getView().findViewById(R.id.description_tv);
        assertFalse(full.isShown());
        app.tap(screen.getView().findViewById(R.id.more_btn));
        assertTrue(full.isShown());
        assertFalse(screen.getView().findViewById(R.id.more_wrap).isShown());
    }

    @Test
    public void togglesFavoriteWithTheButtonTintAndLikes() throws Exception {
        ModDetailFragment screen = openMod();
        FloatingActionButton favorite = screen.getView().findViewById(R.id.favorite_btn);
        // Likes are read before the tap; the shown count must rise by one while isFavorite flips
        // to 1, then back to 0 with a grey tint on the second tap.
        String likes = row("SELECT likes FROM mods WHERE id = ?", screen.modId)[0];
        app.tap(favorite);
        StartedApp.waitFor(() -> favorite.getBackgroundTintList().getDefaultColor() == app.activity.getColor(R.color.color_accent));
        assertEquals("1", row("SELECT isFavorite FROM mods WHERE id = ?", screen.modId)[0]);
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), text(screen, R.id.likes_tv));
        app.tap(favorite);
        StartedApp.waitFor(() -> favorite.getBackgroundTintList().getDefaultColor() == app.activity.getColor(R.color.grey));
        assertEquals("0", row("SELECT isFavorite FROM mods WHERE id = ?", screen.modId)[0]);
    }

    @Test
    public void favoriteModsShowOnTheFavoritesPageAndOpen() throws Exception {
        // Mods 203, 206 and 207 become favorites. Tab 2 holds mods, and its child fragment at
        // index 2 must list these three; tapping the third row must open that mod.
        sql("UPDATE mods SET isFavorite = 1 WHERE id IN ('203', '206', '207')");
        app.tap(app.activity.findViewById(R.id.page_favorite));
        app.tap(app.activity.appBarView.getTabAt(2).view);
        Fragment tab = app.screen().getChildFragmentManager().getFragments().get(2);
        assertTrue(tab instanceof d.a.a.a.favorites.mods.ModsFragment);
        RecyclerView list = tab.getView().findViewById(R.id.mods_rv);
        assertEquals(3, list.getChildCount());
        String name = ((TextView) list.getChildAt(2).findViewById(R.id.name_tv)).getText().toString();
        app.tap(list.getChildAt(2));
        assertTrue(app.screen() instanceof ModDetailFragment);
        assertEquals(name, text(app.screen(), R.id.title_tv));
    }

    @Test
    public void unlocksALockedModAfterTheRewardThenDownloads() throws Exception {
        // Every mod is made paid and locked, so the detail shows the unlock row and hides the
        // download row.
        sql("UPDATE mods SET isFree = 0, isUnlocked = 0");
        ModDetailFragment screen = openMod();
        View unlock = screen.getView().findViewById(R.id.unlock_wrap);
        View download = screen.getView().findViewById(R.id.download_wrap);
        assertFalse(download.isShown());
        app.tap(unlock);
        // The reward completes asynchronously; once the download row shows, the unlock row must be
        // gone and isUnlocked stored as 1.
        StartedApp.waitFor(download::isShown);
        assertFalse(unlock.isShown());
        assertEquals("1", row("SELECT isUnlocked FROM mods WHERE id = ?", screen.modId)[0]);
        app.tap(download);
        // The download must start an ACTION_VIEW intent on the mod's link column.
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(row("SELECT link FROM mods WHERE id = ?", screen.modId)[0], intent.getDataString());
    }

    @Test
    public void opensASimilarMod() throws Exception {
        ModDetailFragment screen = openMod();
        RecyclerView similar = screen.getView().findViewById(R.id.similar_rv);
        // The similar list fills later, so it is polled before its first item is read.
        StartedApp.waitFor(() -> similar.getChildCount() > 0);
        String name = ((TextView) similar.getChildAt(0).findViewById(R.id.name_tv)).getText().toString();
        app.tap(similar.getChildAt(0));
        assertEquals(name, text(app.screen(), R.id.title_tv));
        // The opened mod's id must appear in the text of the first mod's similar column.
        assertTrue(row("SELECT similar FROM mods WHERE id = ?", screen.modId)[0].contains(((ModDetailFragment) app.screen()).modId));
    }
}
