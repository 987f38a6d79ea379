/*
 * Robolectric tests that drive the home page of the app the StartedApp rule starts. Each test
 * finds a row's RecyclerView by id, waits until it has children, taps a view and checks which
 * fragment app.screen() then reports. ROWS fixes the row order, and the detail and list class
 * arrays in the tests are indexed in step with it, so reordering one without the others breaks the
 * pairing. Tests that leave home press Back and settle before the next iteration, so every loop
 * round starts from HomeFragment.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.matercraft.modmapsmcpe.craftbuild.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.StartedApp;
import app.data.database.AppDbProvider;
import app.map.MapFragment;
import app.maps.ui.CategoryPagerFragment;
import app.mod.detail.ModDetailFragment;
import app.mods.ui.ModsPagerFragment;
import app.server.detail.ServerFragment;
import app.servers.ServersPagerFragment;
import app.skin.SkinSliderFragment;
import app.skin.model.Skin;
import app.texture.TextureFragment;
import app.ui.wallpapers.WallpaperCategoriesFragment;
import app.wallpaper.WallpaperSliderFragment;
import d.a.a.a.textures.TexturesPagerFragment;
import skins.ui.SkinsPagerFragment;

/** The home page's six rows, and what a tap on an item or a row's header opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The order is skins, servers, maps, mods, textures, wallpapers; the details array and the
     * lists array (read at i / 2) follow this same order.
     */
    private static final int[] ROWS = {R.id.skins_rv, R.id.servers_rv, R.id.maps_rv, R.id.mods_rv, R.id.textures_rv, R.id.wallpapers_rv};

    @Rule
    public final StartedApp app = new StartedApp();

    /** The row's first item view, once the row is filled. */
    private View firstItem(int row) throws InterruptedException {
        // Rows fill asynchronously, so the child count is polled; the RecyclerView is looked up
        // afresh on every poll. getChildAt(0) then gives the first laid-out child, which is the
        // first adapter item while the row is at its start.
        StartedApp.waitFor(() -> ((RecyclerView) app.activity.findViewById(row)).getChildCount() > 0);
        return ((RecyclerView) app.activity.findViewById(row)).getChildAt(0);
    }

    private View shown(int id) {
        // Reads from whatever fragment is the current screen, so it only finds the detail's views
        // after the tap that opened it.
        return app.screen().getView().findViewById(id);
    }

    @Test
    public void showsTheSixRowsFilledFromTheCatalogue() throws Exception {
        for (int row : ROWS) {
            View item = firstItem(row);
            assertTrue(item.isShown());
            // Wallpaper items are not checked for a downloads count; every other row's first item
            // must show a non-empty downloads_tv.
            if (row != R.id.wallpapers_rv) {
                assertFalse(((TextView) item.findViewById(R.id.downloads_tv)).getText().toString().isEmpty());
            }
        }
    }

    @Test
    public void theSkinsRowShowsTheFiveMostLikedSkinsOfDistinctPreviews() throws Exception {
        // The write runs on its own thread and is joined, so skin 407 already has skin 408's
        // preview before the home page is shown again.
        Thread update = new Thread(() -> AppDbProvider.getDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE skins SET preview = (SELECT preview FROM skins WHERE id = '408') WHERE id = '407'"));
        update.start();
        update.join();
        BottomNavigationView nav = app.activity.findViewById(R.id.bottom_nav_view);
        // Going to the favorites page and back to home is how the test gets the skins row shown
        // again after the update.
        app.tap(nav.findViewById(R.id.page_favorite));
        app.tap(nav.findViewById(R.id.page_home));
        // Used only to wait for the row to fill; the ids are then read from the adapter's skins
        // list, not from the laid-out views.
        firstItem(R.id.skins_rv);
        List<String> ids = new ArrayList<>();
        for (Skin skin : ((SkinAdapter) ((RecyclerView) app.activity.findViewById(R.id.skins_rv)).getAdapter()).skins) {
            ids.add(skin.id);
        }
        // By likes: 408, 407 (now 408's preview), 406, 405, 404, 403 ...
        assertEquals(List.of("408", "406", "405", "404", "403"), ids);
    }

    @Test
    public void anItemOfEachRowOpensItsDetailShowingThatItem() throws Exception {
        // One detail screen class per row, in ROWS order.
        Class<?>[] details = {SkinSliderFragment.class, ServerFragment.class, MapFragment.class, ModDetailFragment.class,
                TextureFragment.class, WallpaperSliderFragment.class};
        for (int i = 0; i < ROWS.length; i++) {
            View item = firstItem(ROWS[i]);
            RecyclerView.Adapter<?> adapter = ((RecyclerView) app.activity.findViewById(ROWS[i])).getAdapter();
            // Rows whose items have a name_tv are checked by the detail's title. The others are
            // expected to be the skin or wallpaper row, and their first adapter item's id is
            // compared with the item on the slider's current page instead.
            TextView name = item.findViewById(R.id.name_tv);
            String expected = name != null ? name.getText().toString()
                    : adapter instanceof SkinAdapter ? ((SkinAdapter) adapter).skins.get(0).id
                    : ((WallpaperAdapter) adapter).wallpapers.get(0).id;
            app.tap(item);
            Fragment screen = app.screen();
            assertEquals(details[i], screen.getClass());
            if (name != null) {
                StartedApp.waitFor(() -> expected.equals(((TextView) shown(R.id.title_tv)).getText().toString()));
            } else {
                StartedApp.waitFor(() -> {
                    // The slider must open on the tapped item, so the id at the pager's current
                    // page must match; it is polled because the pager fills later.
                    int page = ((ViewPager2) shown(R.id.view_pager)).getCurrentItem();
                    return screen instanceof SkinSliderFragment
                            ? expected.equals(((SkinSliderFragment) screen).pagerAdapter.skins.get(page).id)
                            : expected.equals(((WallpaperSliderFragment) screen).pagerAdapter.wallpapers.get(page).id);
                });
            }
            app.activity.onBackPressed();
            StartedApp.settle();
            assertTrue(app.screen() instanceof HomeFragment);
        }
    }

    @Test
    public void eachRowsHeaderAndViewButtonOpenThatKindsList() throws Exception {
        // Two views per row, the header wrap and then the view button, so i / 2 maps both to the
        // same list class; for example i = 5 (maps_view_btn) gives lists[2],
        // CategoryPagerFragment.
        int[] views = {R.id.skins_item_wrap, R.id.skins_view_btn, R.id.servers_item_wrap, R.id.servers_view_btn,
                R.id.maps_item_wrap, R.id.maps_view_btn, R.id.mods_item_wrap, R.id.mods_view_btn,
                R.id.textures_item_wrap, R.id.textures_view_btn, R.id.wallpapers_item_wrap, R.id.wallpapers_view_btn};
        Class<?>[] lists = {SkinsPagerFragment.class, ServersPagerFragment.class, CategoryPagerFragment.class,
                ModsPagerFragment.class, TexturesPagerFragment.class, WallpaperCategoriesFragment.class};
        for (int i = 0; i < views.length; i++) {
            app.tap(app.activity.findViewById(views[i]));
            assertEquals(lists[i / 2], app.screen().getClass());
            app.activity.onBackPressed();
            StartedApp.settle();
            assertTrue(app.screen() instanceof HomeFragment);
        }
    }
}
