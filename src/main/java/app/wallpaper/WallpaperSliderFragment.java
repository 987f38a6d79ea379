/*
 * Reads the wallpaper id and category in onCreate; once the view exists it sets a fresh
 * WallpaperPagerAdapter on the pager and observes the list that category selects. Every list the
 * database emits replaces the adapter's list wholesale, and a list that arrives while the pager is
 * empty moves it to the tapped wallpaper. Each page is a WallpaperFragment observing its own row,
 * so this screen supplies only order and ids.
 */
package app.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.matercraft.modmapsmcpe.craftbuild.R;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.skin.model.Wallpaper;
import app.ui.base.BaseToolbarFragment;

import java.util.HashMap;
import java.util.List;

/**
 * Pages through the wallpapers of the "category" argument, starting at the "wallpaperId" one.
 * "favorite" pages through the favorites and "" (from Home) shows that one wallpaper; any other
 * value is a category title.
 */
public final class WallpaperSliderFragment extends BaseToolbarFragment {

    public final ToolbarState toolbarConfig = new ToolbarState(
            new ToolbarOptions.Options(R.string.title_wallpapers, true, false, true, false, null, 32),
            PageIds.Hidden.INSTANCE
    );

    public String wallpaperId;
    public String category;
    public WallpaperPagerAdapter pagerAdapter;
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperId = requireArguments().getString("wallpaperId");
        // Compared constant-first below, so a missing category never throws in those comparisons.
        category = requireArguments().getString("category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallpaper_slider, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built on each view creation, so a returning view starts with an empty list and scrolls
        // to the tapped wallpaper again.
        pagerAdapter = new WallpaperPagerAdapter(this);
        ((ViewPager2) findCachedViewById(ViewIds.view_pager)).setAdapter(pagerAdapter);

        LiveData<List<Wallpaper>> wallpapers;
        if ("favorite".equals(category)) {
            wallpapers = AppDbProvider.getDatabase().wallpaperDao().getFavoriteWallpapers();
        } else if ("".equals(category)) {
            wallpapers = AppDbProvider.getDatabase().wallpaperDao().observeWallpapersByKey(wallpaperId);
        } else {
            wallpapers = AppDbProvider.getDatabase().wallpaperDao().wallpapersByCategory(category);
        }
        // Bound to the view's lifecycle, so no list reaches an adapter whose pager is gone.
        wallpapers.observe(getViewLifecycleOwner(), new Observer<List<Wallpaper>>() {
            @Override
            public void onChanged(List<Wallpaper> list) {
                // Read before the list is replaced: only a list arriving while the pager is empty
                // positions it.
                boolean first = pagerAdapter.wallpapers.isEmpty();
                pagerAdapter.wallpapers = list;
                // Every position is rebound; the id keys let unchanged pages keep their fragments.
                pagerAdapter.notifyDataSetChanged();
                // The first list opens the pager at the wallpaper that was tapped.
                for (int i = 0; first && i < list.size(); i++) {
                    // Example: list [a, b, c] with wallpaperId b opens at page 1 without
                    // animation; with no match the pager stays at page 0.
                    if (list.get(i).id.equals(wallpaperId)) {
                        ((ViewPager2) findCachedViewById(ViewIds.view_pager)).setCurrentItem(i, false);
                    }
                }
            }
        });
    }

    @Override
    public ToolbarState getConfig() {
        return toolbarConfig;
    }

    @Override
    public void releaseViews() {
        // Empties the view cache so no widget of an old view is served again.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks a view of the fragment up by id once and caches it
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Null while there is no view; nothing is cached then.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
