/*
 * Checks the skins flow: category grids, the slider that pages through a grid's skins, favorites,
 * locking behind a rewarded ad, similar skins and the apps block. Each test starts from openSkins
 * or openFirstSkin, which tap through the shared StartedApp rule. Views are then read from the
 * slider's current page with view, because each skin is its own fragment inside a ViewPager2.
 * Stored flags are checked against the skins table with row after each tap. lockAllSkins must run
 * before the slider opens so that the slider loads locked skins.
 */
package app.skin;

import static app.StartedApp.row;
import static app.StartedApp.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.matercraft.modmapsmcpe.craftbuild.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.StartedApp;
import app.skin.model.App2;
import app.skin.model.Skin;
import app.ui.apps.AppsFragment;
import skins.ui.SkinsAdapter;
import skins.ui.SkinsPagerFragment;

/** Skins by category, the skin slider and detail, favorite skins. */
@RunWith(RobolectricTestRunner.class)
public class SkinsJobsTest {
    @Rule
    public final StartedApp app = new StartedApp();

    @Test
    public void aCategoryUpdateKeepsTheChosenTab() throws Exception {
        app.tap(app.activity.findViewById(R.id.skins_view_btn));
        // After a row is added to skin_categories while tab 1 is chosen, the pager must still show
        // tab 1 rather than jump back to the first one.
        assertEquals(1, app.pageAfterACategoryIsAdded("skin_categories"));
    }

    @Test
    public void browsesSkinsByCategory() throws Exception {
        app.tap(app.activity.findViewById(R.id.skins_view_btn));
        assertTrue(app.screen() instanceof SkinsPagerFragment);
        TabLayout tabs = app.activity.appBarView;
        // Two tabs means the grid test below covers every category in the data.
        assertEquals(2, tabs.getTabCount());
        // ids reads the adapter's whole skin list, not only the laid-out cells, so the sizes below
        // count every skin in a category.
        Set<String> first = ids(shownGrid(app.screen()));
        app.tap(tabs.getTabAt(1).view);
        Set<String> second = ids(shownGrid(app.screen()));
        assertEquals(4, first.size());
        assertEquals(4, second.size());
        first.addAll(second);
        // Two sets of 4 merge into 8 only if no id belongs to both categories; a single shared
        // skin would leave 7.
        assertEquals("the categories share no skin", 8, first.size());
    }

    @Test
    public void opensASkinAndSlidesWithTheArrows() throws Exception {
        RecyclerView skins = openSkins();
        // The grid's list is kept so the slider's titles can be compared with the grid order by
        // position.
        List<Skin> grid = ((SkinsAdapter) skins.getAdapter()).skins;
        app.tap(skins.getChildAt(0));
        SkinSliderFragment slider = (SkinSliderFragment) app.screen();
        assertEquals(grid.get(0).title, title());
        // The slider holds the same 4 skins as the category grid it was opened from.
        assertEquals(4, pager(slider).getAdapter().getItemCount());
        app.tap(view(slider, R.id.right_btn));
        assertEquals(1, pager(slider).getCurrentItem());
        assertEquals("the slider keeps the grid's order", grid.get(1).title, title());
        // Two left taps from page 1: the first reaches 0, and the second must not move below it.
        app.tap(view(slider, R.id.left_btn));
        app.tap(view(slider, R.id.left_btn));
        assertEquals("the first page stays put", 0, pager(slider).getCurrentItem());
        assertEquals(grid.get(0).title, title());
    }

    @Test
    public void togglesFavorite() throws Exception {
        SkinSliderFragment slider = openFirstSkin();
        String id = slider.skinId;
        // Likes are read before the tap, so the expected values are relative: for example, 40
        // becomes 41 and then returns to 40.
        int likes = Integer.parseInt(((TextView) view(slider, R.id.likes_tv)).getText().toString());
        app.tap(view(slider, R.id.favorite_btn));
        // There is no wait here: the flag, count and tint must already have changed by the time
        // tap returns.
        assertEquals("1", row("SELECT isFavorite FROM skins WHERE id = ?", id)[0]);
        assertEquals(String.valueOf(likes + 1), ((TextView) view(slider, R.id.likes_tv)).getText().toString());
        assertEquals(app.activity.getColor(R.color.color_accent), tint(slider));
        app.tap(view(slider, R.id.favorite_btn));
        assertEquals("0", row("SELECT isFavorite FROM skins WHERE id = ?", id)[0]);
        assertEquals(String.valueOf(likes), ((TextView) view(slider, R.id.likes_tv)).getText().toString());
        assertEquals(app.activity.getColor(R.color.grey), tint(slider));
    }

    @Test
    public void unlocksALockedSkinAfterARewardedAdThenGetOpensItsFile() throws Exception {
        // Sets isFree to 0 on every skin and leaves isUnlocked as stored, so the first skin opens
        // locked only if its stored isUnlocked is 0.
        lockAllSkins();
        SkinSliderFragment slider = openFirstSkin();
        // While the skin is locked, the get strip stays hidden.
        assertEquals(View.GONE, view(slider, R.id.get_wrap).getVisibility());
        app.tap(view(slider, R.id.unlock_wrap));
        // The unlock is written to the row as soon as the tap returns; no ad wait is needed here.
        assertEquals("1", row("SELECT isUnlocked FROM skins WHERE id = ?", slider.skinId)[0]);
        assertEquals(View.GONE, view(slider, R.id.unlock_wrap).getVisibility());
        app.tap(view(slider, R.id.download_wrap));
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The download strip opens the skin's stored skinFile value as the data of an ACTION_VIEW
        // intent.
        assertEquals(row("SELECT skinFile FROM skins WHERE id = ?", slider.skinId)[0], intent.getDataString());
    }

    @Test
    public void aSkinStaysLockedWhileTheRewardedAdLoads() throws Exception {
        lockAllSkins();
        SkinSliderFragment slider = openFirstSkin();
        // With rewardedLoading set, the tap may only show the loading toast, and the skin must
        // stay locked in the table.
        app.activity.rewardedLoading = true;
        app.tap(view(slider, R.id.unlock_wrap));
        assertEquals(app.activity.getString(R.string.root_ad_loading), ShadowToast.getTextOfLatestToast());
        assertEquals("0", row("SELECT isUnlocked FROM skins WHERE id = ?", slider.skinId)[0]);
    }

    @Test
    public void aSimilarSkinOpens() throws Exception {
        SkinSliderFragment slider = openFirstSkin();
        RecyclerView similar = (RecyclerView) view(slider, R.id.similar_rv);
        // The similar skin is read from the adapter before the tap, because the tap replaces the
        // current screen.
        Skin skin = ((SimilarAdapter) similar.getAdapter()).skins.get(0);
        app.tap(similar.getChildAt(0));
        // A similar skin opens a new slider instead of paging inside the current one.
        assertNotEquals(slider, app.screen());
        assertEquals(skin.id, ((SkinSliderFragment) app.screen()).skinId);
        assertEquals(skin.title, title());
    }

    @Test
    public void anAppOpensItsLinkAndViewAllOpensTheAppsPageWithBack() throws Exception {
        SkinSliderFragment slider = openFirstSkin();
        RecyclerView apps = (RecyclerView) view(slider, R.id.apps_rv);
        // The first app is read from AppsAdapter so its url can be compared with the started
        // intent's data.
        App2 first = ((AppsAdapter) apps.getAdapter()).apps.get(0);
        app.tap(apps.getChildAt(0));
        assertEquals(first.url, shadowOf(app.activity).getNextStartedActivity().getDataString());
        app.tap(view(slider, R.id.apps_view_btn));
        assertTrue(app.screen() instanceof AppsFragment);
        // The toolbar's back button must return to the very same slider instance, so the slider
        // stays on the back stack under the apps page.
        app.tap(navigationButton(app.activity.findViewById(R.id.toolbar)));
        assertEquals(slider, app.screen());
    }

    @Test
    public void favoriteSkinsAppearOnTheFavoritesPageAndOpen() throws Exception {
        // Skin 403 is marked as a favorite directly, so the favorites skins grid should hold only
        // that skin.
        sql("UPDATE skins SET isFavorite = 1 WHERE id = '403'");
        app.tap(app.activity.findViewById(R.id.page_favorite));
        RecyclerView grid = null;
        // The skins tab is looked up without tapping a tab. This relies on the favorites page
        // having created that tab's view when it opened.
        for (Fragment tab : app.screen().getChildFragmentManager().getFragments()) {
            if (tab instanceof app.favorite.skins.SkinsFragment) {
                grid = tab.getView().findViewById(R.id.skins_rv);
            }
        }
        assertEquals(1, grid.getAdapter().getItemCount());
        app.tap(grid.getChildAt(0));
        SkinSliderFragment slider = (SkinSliderFragment) app.screen();
        assertEquals("403", slider.skinId);
        assertEquals("Panda", title());
        // A slider opened from favorites pages through the favorites only, here 1 skin, not a
        // whole category.
        assertEquals("the slider pages through the favorites", 1, pager(slider).getAdapter().getItemCount());
    }

    private RecyclerView openSkins() throws Exception {
        app.tap(app.activity.findViewById(R.id.skins_view_btn));
        return shownGrid(app.screen());
    }

    private SkinSliderFragment openFirstSkin() throws Exception {
        app.tap(openSkins().getChildAt(0));
        return (SkinSliderFragment) app.screen();
    }

    /** The grid of the category page shown (the pager's resumed page). */
    private static RecyclerView shownGrid(Fragment pager) {
        // Returns the grid of the first resumed page. ViewPager2 resumes only the current page, so
        // that page is the one on screen.
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (page.isResumed()) {
                return page.getView().findViewById(R.id.skins_rv);
            }
        }
        throw new AssertionError("no category page shown");
    }

    private static Set<String> ids(RecyclerView grid) {
        Set<String> ids = new HashSet<>();
        // Collects the ids of every skin the adapter holds; skins with the same id count once.
        for (Skin skin : ((SkinsAdapter) grid.getAdapter()).skins) {
            ids.add(skin.id);
        }
        return ids;
    }

    private static ViewPager2 pager(SkinSliderFragment slider) {
        return slider.getView().findViewById(R.id.view_pager);
    }

    /** A view of the skin page the slider shows. */
    private static View view(SkinSliderFragment slider, int id) {
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id. This lookup
        // relies on item ids matching positions, so page 1 is found as "f1".
        Fragment page = slider.getChildFragmentManager().findFragmentByTag("f" + pager(slider).getCurrentItem());
        return page.getView().findViewById(id);
    }

    private static int tint(SkinSliderFragment slider) {
        return view(slider, R.id.favorite_btn).getBackgroundTintList().getDefaultColor();
    }

    private String title() {
        // String.valueOf lets the title compare as text, since the action bar returns a
        // CharSequence.
        return String.valueOf(app.activity.getSupportActionBar().getTitle());
    }

    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The navigation icon is drawn by an ImageButton child of the toolbar, so matching its
            // drawable against getNavigationIcon finds the back button without a view id.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return child;
            }
        }
        throw new AssertionError("no back button");
    }

    private static void lockAllSkins() throws Exception {
        // Only isFree changes here; the isUnlocked column is left as stored.
        sql("UPDATE skins SET isFree = 0");
    }


}
