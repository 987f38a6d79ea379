/*
 * Drives the servers flow end to end on a started app. Each test taps views through the shared
 * StartedApp rule, then checks both the widgets on screen and the stored rows it reads back with
 * row. Setup steps change the servers table with sql before openFirstServer goes from the home
 * button to the first list item, so the detail screen loads the changed row. The helpers shown,
 * serverId and text read from whatever fragment app.screen returns at that moment, so they hold
 * only once navigation has finished. StartedApp.waitFor covers values the screen updates later,
 * such as the likes count after a favorite toggle.
 */
package app.server;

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
import app.server.detail.ServerFragment;
import app.servers.ServersFragment;
import app.servers.ServersPagerFragment;

/** Servers by category, the server screen and favorite servers, from the home page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServersJobsTest {
    /**
     * The rule starts a fresh app for every test, and every helper below reads app.activity and
     * app.screen from it, so no state carries over between tests.
     */
    @Rule
    public final StartedApp app = new StartedApp();

    @Test
    public void theLeftTabBarLetsGoOfTheServersPager() throws Exception {
        app.tap(app.activity.findViewById(R.id.servers_view_btn));
        // The servers pager is already open from the tap above; the rule's check must then report
        // page 0 for the left pager once its tab is chosen.
        assertEquals(0, app.leftPagerPageAfterItsTabIsChosen());
    }

    @Test
    public void browsesServersByCategory() throws Exception {
        app.tap(app.activity.findViewById(R.id.servers_view_btn));
        assertTrue(app.screen() instanceof ServersPagerFragment);
        // Tab 1 must be the "PvP" category before it is tapped, because the loop below checks
        // every title against that category name.
        assertEquals("PvP", app.activity.appBarView.getTabAt(1).getText());
        app.tap(app.activity.appBarView.getTabAt(1).view);
        // shown picks the resumed ServersFragment, because the pager keeps neighbouring pages
        // alive but resumes only the visible one.
        RecyclerView list = shown(ServersFragment.class).getView().findViewById(R.id.servers_rv);
        assertEquals(4, list.getAdapter().getItemCount());
        // Only laid-out children are checked, and there can be fewer of them than the adapter's 4
        // items. Each title is joined back through server_category_join, so a server listed under
        // the wrong category fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = ((TextView) list.getChildAt(i).findViewById(R.id.name_tv)).getText().toString();
            assertEquals("PvP", row("SELECT categoryTitle FROM server_category_join JOIN servers ON id = serverId WHERE title = ?", title)[0]);
        }
    }

    @Test
    public void opensAServerWithItsDetails() throws Exception {
        openFirstServer();
        assertEquals("Block Land", text(R.id.title_tv));
        assertEquals("play1.example.net:19132", text(R.id.address_tv));
        assertEquals("1.16, 1.17", text(R.id.version_tv));
        assertEquals("-", text(R.id.size_tv));
        assertEquals("3001", text(R.id.downloads_tv));
        assertEquals("31", text(R.id.likes_tv));
        // The expected rating comes from the stored row rather than a literal, so this check still
        // holds if the fixture's rating changes.
        int rating = Integer.parseInt(row("SELECT rating FROM servers WHERE id = ?", serverId())[0]);
        assertEquals(rating, text(R.id.rating_bar).replace("\u2606", "").length());
        // A count of 1 means the preview pager's adapter holds exactly one page for this server.
        assertEquals(1, ((ViewPager) app.activity.findViewById(R.id.preview_pager)).getAdapter().getCount());
        // The unlock strip is hidden for the first server as stored, before any test locks it.
        assertEquals(View.GONE, app.activity.findViewById(R.id.unlock_wrap).getVisibility());
    }

    @Test
    public void favoriteTogglesTheStoredFlagTintAndLikes() throws Exception {
        openFirstServer();
        FloatingActionButton favorite = app.activity.findViewById(R.id.favorite_btn);
        app.tap(favorite);
        // The likes count updates after the tap, so the test waits for 32 before it reads the flag
        // and the tint; reading straight away could still see the old state.
        StartedApp.waitFor(() -> text(R.id.likes_tv).equals("32"));
        assertEquals("1", row("SELECT isFavorite FROM servers WHERE id = ?", serverId())[0]);
        // The favorite state also shows as the button's tint: accent after the first tap, grey
        // again after the second.
        assertEquals(app.activity.getColor(R.color.color_accent), favorite.getBackgroundTintList().getDefaultColor());
        app.tap(favorite);
        StartedApp.waitFor(() -> text(R.id.likes_tv).equals("31"));
        assertEquals(app.activity.getColor(R.color.grey), favorite.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void aLockedServerHidesItsAddressUntilTheAdThenAddServerOpensIt() throws Exception {
        // The lock is written before the screen opens, so the detail screen loads the server
        // already locked. Both flags are set to 0, and the hidden address and download strip below
        // depend on that.
        sql("UPDATE servers SET isFree = 0, isUnlocked = 0 WHERE title = 'Block Land'");
        openFirstServer();
        assertEquals(View.GONE, app.activity.findViewById(R.id.address_tv).getVisibility());
        assertEquals(View.GONE, app.activity.findViewById(R.id.download_wrap).getVisibility());
        // Tapping the unlock strip runs the rewarded flow. The download strip appears only once
        // unlocking completes, so the test waits for it.
        app.tap(app.activity.findViewById(R.id.unlock_wrap));
        StartedApp.waitFor(() -> app.activity.findViewById(R.id.download_wrap).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.address_tv).getVisibility());
        assertEquals(View.GONE, app.activity.findViewById(R.id.unlock_wrap).getVisibility());
        // The unlock is stored in the row as well as shown, so the server stays open after the
        // screen is left.
        assertEquals("1", row("SELECT isUnlocked FROM servers WHERE id = ?", serverId())[0]);
        app.tap(app.activity.findViewById(R.id.download_wrap));
        // The download strip starts an ACTION_VIEW intent whose data is the server's address
        // string, the same one shown in address_tv.
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("play1.example.net:19132", intent.getDataString());
    }

    @Test
    public void whileTheAdIsLoadingUnlockOnlySaysSo() throws Exception {
        sql("UPDATE servers SET isFree = 0, isUnlocked = 0 WHERE title = 'Block Land'");
        openFirstServer();
        // With rewardedLoading set, the tap may only show the loading toast. isUnlocked must stay
        // 0.
        app.activity.rewardedLoading = true;
        app.tap(app.activity.findViewById(R.id.unlock_wrap));
        assertEquals(app.activity.getString(R.string.root_ad_loading), ShadowToast.getTextOfLatestToast());
        assertEquals("0", row("SELECT isUnlocked FROM servers WHERE id = ?", serverId())[0]);
    }

    @Test
    public void opensASimilarServer() throws Exception {
        openFirstServer();
        RecyclerView similar = app.activity.findViewById(R.id.similar_rv);
        // The similar column holds ids joined by '|'. For example, "7|9|12" splits into three, and
        // the adapter must then hold three items.
        String similarIds = row("SELECT similar FROM servers WHERE id = ?", serverId())[0];
        assertEquals(similarIds.split("\\|").length, similar.getAdapter().getItemCount());
        String title = ((TextView) similar.getChildAt(0).findViewById(R.id.name_tv)).getText().toString();
        app.tap(similar.getChildAt(0));
        assertTrue(app.screen() instanceof ServerFragment);
        assertEquals(title, text(R.id.title_tv));
        // After the tap, the new screen's id must appear in that joined string. contains is a
        // substring check, not an exact match against the split ids.
        assertTrue(similarIds.contains(serverId()));
    }

    @Test
    public void favoriteServersAreListedOnTheFavoritesPageAndOpenFromThere() throws Exception {
        // Arena is made a favorite directly in the table, so the favorites list should hold only
        // that one server.
        sql("UPDATE servers SET isFavorite = 1 WHERE title = 'Arena'");
        app.tap(app.activity.findViewById(R.id.page_favorite));
        // Tab 3 of the favorites pager is the servers tab. This index follows the tab order
        // checked in the favorites test.
        app.tap(app.activity.appBarView.getTabAt(3).view);
        RecyclerView list = shown(app.favorite.servers.ServersFragment.class).getView().findViewById(R.id.servers_rv);
        assertEquals(1, list.getAdapter().getItemCount());
        app.tap(list.getChildAt(0));
        assertTrue(app.screen() instanceof ServerFragment);
        assertEquals("Arena", text(R.id.title_tv));
    }

    @Test
    public void aLongDescriptionShowsMoreWhichExpandsIt() throws Exception {
        // Forty repeats of the sentence make the description long enough for the screen to
        // collapse it behind the more button.
        sql("UPDATE servers SET description = '" + "A long line of text. ".repeat(40) + "' WHERE title = 'Block Land'");
        openFirstServer();
        // The more strip appears only after the text has been measured and laid out, hence the
        // wait before the visibility checks.
        StartedApp.waitFor(() -> app.activity.findViewById(R.id.more_wrap).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, app.activity.findViewById(R.id.description_tv).getVisibility());
        app.tap(app.activity.findViewById(R.id.more_btn));
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.description_tv).getVisibility());
        assertEquals(View.GONE, app.activity.findViewById(R.id.more_wrap).getVisibility());
    }

    /**
     * Opens the servers pager and taps the first laid-out row of its shown page. The assertion
     * fails early if the tap did not reach the server screen.
     */
    private void openFirstServer() throws Exception {
        app.tap(app.activity.findViewById(R.id.servers_view_btn));
        RecyclerView list = shown(ServersFragment.class).getView().findViewById(R.id.servers_rv);
        app.tap(list.getChildAt(0));
        assertTrue(app.screen() instanceof ServerFragment);
    }

    /** The page of the screen's pager that is shown. */
    private Fragment shown(Class<?> page) {
        // Scans the current screen's child fragments and throws when no instance of page is
        // resumed. This also catches a tab tap that did not switch pages.
        for (Fragment f : app.screen().getChildFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.isResumed()) {
                return f;
            }
        }
        throw new AssertionError("no page shown");
    }

    private String serverId() {
        // The cast fails unless the server screen is showing, so call this only after
        // openFirstServer or another tap that opens a server.
        return ((ServerFragment) app.screen()).serverId;
    }

    private String text(int id) {
        // Searches the whole activity, so it returns the first view with that id anywhere in the
        // current layout.
        return ((TextView) app.activity.findViewById(id)).getText().toString();
    }
}
