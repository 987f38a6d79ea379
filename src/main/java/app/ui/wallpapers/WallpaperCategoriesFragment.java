/*
 * Shows wallpaper categories as swipeable pages, with one tab per category in the activity's tab
 * bar. Once the activity exists, it connects a ViewPager2 to a fragment adapter built from the
 * title selector and the page factory. It then attaches a TabLayoutMediator that labels tabs from
 * the adapter's items, and feeds the adapter each category list the database publishes while the
 * view lives. onDestroyView detaches the mediator and clears the view cache, so the next view
 * creation starts from fresh lookups.
 */
package app.ui.wallpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.matercraft.modmapsmcpe.craftbuild.R;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.skin.model.WallpaperCategory;
import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.ui.base.BaseToolbarFragment;
import app.ui.base.ItemFragmentAdapter;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;


public final class WallpaperCategoriesFragment extends BaseToolbarFragment {

    public static final Companion Companion = new Companion();

    /**
     * Fixed toolbar setup for this screen, handed out through getConfig.
     */
    public final ToolbarState toolbarConfig = new ToolbarState(
            new ToolbarOptions.Options(R.string.title_wallpapers, true, true, true, false, null, 32),
            PageIds.Hidden.INSTANCE
    );

    public CategoriesViewModel viewModel;
    public ItemFragmentAdapter<WallpaperCategory> pagerAdapter;
    /** Binds the pager to the activity's tab bar while this view lives. */
    public TabLayoutMediator mediator;
    public HashMap<Integer, View> viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallpapers_pager, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CategoriesViewModel.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ScreenHelpers.rootActivity(this).logScreen("wallpapers");

        pagerAdapter =
                new ItemFragmentAdapter<>(this, CategoryIdSelector.INSTANCE, CategoryFragmentFactory.INSTANCE, null, 8);
        // The lookup goes through findCachedViewById, so the pager is found once and reused for
        // the mediator below.
        ViewPager2 viewPager = (ViewPager2) findCachedViewById(ViewIds.view_pager);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = ScreenHelpers.rootActivity(this).appBarView;
        mediator = new TabLayoutMediator(tabLayout, (ViewPager2) findCachedViewById(ViewIds.view_pager),
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // The tab at a position takes the title of the category at the same
                        // position in the adapter's current items.
                        tab.setText(pagerAdapter.items.get(position).title);
                    }
                });
        mediator.attach();

        // Observing with the view lifecycle owner stops updates when the view is destroyed; every
        // new category list replaces the adapter's pages.
        AppDbProvider.getDatabase().wallpaperDao().categoriesPublisher()
                .observe(getViewLifecycleOwner(), new Observer<List<WallpaperCategory>>() {
                    @Override
                    public void onChanged(List<WallpaperCategory> categories) {
                        pagerAdapter.updateItems(categories);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching unhooks the pager from the activity's tab bar; the next onActivityCreated
        // builds and attaches a new mediator.
        mediator.detach();
        releaseViews();
    }

    @Override
    public ToolbarState getConfig() {
        return toolbarConfig;
    }

    @Override
    public void releaseViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks a view of the fragment up by id once and caches it
    public View findCachedViewById(int id) {
        // The cache is created lazily; a null root returns null without caching anything, and
        // releaseViews empties the cache when the view goes.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
    }

}
