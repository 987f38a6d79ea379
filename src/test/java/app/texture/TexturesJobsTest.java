/*
 * Checks the textures flow from the home page: category tabs, the texture detail screen,
 * favorites, unlocking behind a rewarded ad, similar textures, the long description and how the
 * downloads count is shortened. Tests tap through the shared StartedApp rule and read back the
 * textures table with row, or change it with sql before openFirstTexture opens the first item of
 * the shown category page. The helpers read from the current app.screen, so they are valid only
 * after navigation has finished. Waits cover values the screen redraws later, such as likes, the
 * download strip and the downloads count.
 */
package app.texture;

import static app.StartedApp.row;
import static app.StartedApp.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.matercraft.modmapsmcpe.craftbuild.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.StartedApp;
import d.a.a.a.textures.TexturesFragment;
import d.a.a.a.textures.TexturesPagerFragment;

/** Textures by category, the texture screen and favorite textures, from the home page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TexturesJobsTest {
    @Rule
    public final StartedApp app = new StartedApp();

    @Test
    public void aCategoryUpdateKeepsTheChosenTab() throws Exception {
        app.tap(app.activity.findViewById(R.id.textures_view_btn));
        // After a row is added to texture_categories while tab 1 is chosen, the pager must keep
        // tab 1 selected.
        assertEquals(1, app.pageAfterACategoryIsAdded("texture_categories"));
    }

    @Test
    public void theLeftTabBarLetsGoOfTheTexturesPager() throws Exception {
        app.tap(app.activity.findViewById(R.id.textures_view_btn));
        // The textures pager is open from the tap above; the left pager must report page 0 once
        // its tab is chosen.
        assertEquals(0, app.leftPagerPageAfterItsTabIsChosen());
    }

    @Test
    public void browsesTexturesByCategory() throws Exception {
        app.tap(app.activity.findViewById(R.id.textures_view_btn));
        assertTrue(app.screen() instanceof TexturesPagerFragment);
        // The texture category is spelled "Pvp". The query in the loop must use that same
        // spelling.
        assertEquals("Pvp", app.activity.appBarView.getTabAt(1).getText());
        app.tap(app.activity.appBarView.getTabAt(1).view);
        // Two classes named TexturesFragment exist; this one is the category page imported from
        // d.a.a.a.textures, not the one in the favorites tab.
        RecyclerView list = shown(TexturesFragment.class).getView().findViewById(R.id.textures_rv);
        assertEquals(4, list.getAdapter().getItemCount());
        // Only laid-out children are checked. Each title is traced through texture_category_join
        // back to its category.
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = ((TextView) list.getChildAt(i).findViewById(R.id.name_tv)).getText().toString();
            assertEquals("Pvp", row("SELECT categoryTitle FROM texture_category_join JOIN textures ON id = textureId WHERE title = ?", title)[0]);
        }
    }

    @Test
    public void opensATextureWithItsDetails() throws Exception {
        openFirstTexture();
        String id = textureId();
        assertEquals("Soft 16x", text(R.id.title_tv));
        assertEquals("Soft 16x texture pack.", text(R.id.description_tv));
        assertEquals("1.16", text(R.id.version_tv));
        assertEquals("3 MB", text(R.id.size_tv));
        assertEquals("5001", text(R.id.downloads_tv));
        assertEquals("51", text(R.id.likes_tv));
        int rating = Integer.parseInt(row("SELECT rating FROM textures WHERE id = ?", id)[0]);
        assertEquals(rating, text(R.id.rating_bar).replace("\u2606", "").length());
        // This texture has two preview pages, where the first server had one.
        assertEquals(2, ((ViewPager) app.activity.findViewById(R.id.preview_pager)).getAdapter().getCount());
        assertEquals(View.GONE, app.activity.findViewById(R.id.unlock_wrap).getVisibility());
    }

    @Test
    public void favoriteTogglesTheStoredFlagTintAndLikes() throws Exception {
        openFirstTexture();
        FloatingActionButton favorite = app.activity.findViewById(R.id.favorite_btn);
        app.tap(favorite);
        // Likes go from 51 to 52 after the tap; waiting for that redraw ensures the flag has been
        // written before row reads it.
        StartedApp.waitFor(() -> text(R.id.likes_tv).equals("52"));
        assertEquals("1", row("SELECT isFavorite FROM textures WHERE id = ?", textureId())[0]);
        assertEquals(app.activity.getColor(R.color.color_accent), favorite.getBackgroundTintList().getDefaultColor());
        app.tap(favorite);
        StartedApp.waitFor(() -> text(R.id.likes_tv).equals("51"));
        assertEquals(app.activity.getColor(R.color.grey), favorite.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void aLockedTextureUnlocksAfterTheAdThenDownloadOpensItsLink() throws Exception {
        // The lock is written before the screen opens, so the screen loads the texture with both
        // flags at 0 and shows the unlock strip.
        sql("UPDATE textures SET isFree = 0, isUnlocked = 0 WHERE title = 'Soft 16x'");
        openFirstTexture();
        assertEquals(View.GONE, app.activity.findViewById(R.id.download_wrap).getVisibility());
        app.tap(app.activity.findViewById(R.id.unlock_wrap));
        // The download strip appears only once the rewarded flow has completed, so the test waits
        // for it.
        StartedApp.waitFor(() -> app.activity.findViewById(R.id.download_wrap).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, app.activity.findViewById(R.id.unlock_wrap).getVisibility());
        assertEquals("1", row("SELECT isUnlocked FROM textures WHERE id = ?", textureId())[0]);
        app.tap(app.activity.findViewById(R.id.download_wrap));
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent's data is the texture file link served by the local test server.
        assertEquals("http://127.0.0.1:8089/files/tex501.mcpack", intent.getDataString());
    }

    @Test
    public void whileTheAdIsLoadingUnlockOnlySaysSo() throws Exception {
        sql("UPDATE textures SET isFree = 0, isUnlocked = 0 WHERE title = 'Soft 16x'");
        openFirstTexture();
        // With rewardedLoading set, the tap may only show the loading toast. isUnlocked must stay
        // 0.
        app.activity.rewardedLoading = true;
        app.tap(app.activity.findViewById(R.id.unlock_wrap));
        assertEquals(app.activity.getString(R.string.root_ad_loading), ShadowToast.getTextOfLatestToast());
        assertEquals("0", row("SELECT isUnlocked FROM textures WHERE id = ?", textureId())[0]);
    }

    @Test
    public void opensASimilarTexture() throws Exception {
        openFirstTexture();
        RecyclerView similar = app.activity.findViewById(R.id.similar_rv);
        String similarIds = row("SELECT similar FROM textures WHERE id = ?", textureId())[0];
        // The similar ids are joined by '|'. For example, "2|5" means the adapter must hold two
        // items.
        assertEquals(similarIds.split("\\|").length, similar.getAdapter().getItemCount());
        String title = ((TextView) similar.getChildAt(0).findViewById(R.id.name_tv)).getText().toString();
        app.tap(similar.getChildAt(0));
        assertTrue(app.screen() instanceof TextureFragment);
        assertEquals(title, text(R.id.title_tv));
        // This is a substring check on the joined ids. It passes when the opened texture's id
        // appears in them.
        assertTrue(similarIds.contains(textureId()));
    }

    @Test
    public void favoriteTexturesAreListedOnTheFavoritesPageAndOpenFromThere() throws Exception {
        // Only Clear Water is a favorite, so the favorites textures list must hold exactly one
        // row.
        sql("UPDATE textures SET isFavorite = 1 WHERE title = 'Clear Water'");
        app.tap(app.activity.findViewById(R.id.page_favorite));
        // Tab 4 of the favorites pager is the textures tab. Its list class lives in
        // app.favorites.textures.
        app.tap(app.activity.appBarView.getTabAt(4).view);
        RecyclerView list = shown(app.favorites.textures.TexturesFragment.class).getView().findViewById(R.id.textures_rv);
        assertEquals(1, list.getAdapter().getItemCount());
        app.tap(list.getChildAt(0));
        assertTrue(app.screen() instanceof TextureFragment);
        assertEquals("Clear Water", text(R.id.title_tv));
    }

    @Test
    public void aLongDescriptionShowsMoreWhichExpandsIt() throws Exception {
        // Forty repeats make the description long enough to be collapsed behind the more button.
        sql("UPDATE textures SET description = '" + "A long line of text. ".repeat(40) + "' WHERE title = 'Soft 16x'");
        openFirstTexture();
        StartedApp.waitFor(() -> app.activity.findViewById(R.id.more_wrap).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, app.activity.findViewById(R.id.description_tv).getVisibility());
        app.tap(app.activity.findViewById(R.id.more_btn));
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.description_tv).getVisibility());
        assertEquals(View.GONE, app.activity.findViewById(R.id.more_wrap).getVisibility());
    }

    @Test
    public void downloadsAreShortenedWithKAndM() throws Exception {
        openFirstTexture();
        // Each pair sets the rule the screen must keep: 9999 is shown whole, 25600 rounds to 26K,
        // 1234567 keeps one decimal as 1.2M, and 45600000 rounds to 46M.
        long[] counts = {9999, 25600, 1234567, 45600000};
        String[] shown = {"9999", "26K", "1.2M", "46M"};
        for (int i = 0; i < counts.length; i++) {
            // The row changes while the screen stays open, so this also checks that the screen
            // observes stored downloads and redraws without being reopened.
            sql("UPDATE textures SET downloads = " + counts[i] + " WHERE title = 'Soft 16x'");
            // The value is copied into a local so the lambda can capture a value that does not
            // change, as Java requires.
            String expected = shown[i];
            StartedApp.waitFor(() -> text(R.id.downloads_tv).equals(expected));
        }
    }

    /**
     * Opens the textures pager and taps the first laid-out item of its resumed page. The assertion
     * fails early if the detail screen did not open.
     */
    private void openFirstTexture() throws Exception {
        app.tap(app.activity.findViewById(R.id.textures_view_btn));
        RecyclerView list = shown(TexturesFragment.class).getView().findViewById(R.id.textures_rv);
        app.tap(list.getChildAt(0));
        assertTrue(app.screen() instanceof TextureFragment);
    }

    /** The page of the screen's pager that is shown. */
    private Fragment shown(Class<?> page) {
        // Returns the resumed instance of page among the current screen's child fragments, and
        // throws when the shown page is of another class.
        for (Fragment f : app.screen().getChildFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.isResumed()) {
                return f;
            }
        }
        throw new AssertionError("no page shown");
    }

    private String textureId() {
        // The cast fails unless the texture screen is showing.
        return ((TextureFragment) app.screen()).textureId;
    }

    private String text(int id) {
        // Searches the whole activity, so the first view with that id in the current layout wins.
        return ((TextView) app.activity.findViewById(id)).getText().toString();
    }


}
