/*
 * Shows map categories as swipeable pages, with tabs on the root activity's shared tab bar. When
 * the activity is created it builds an adapter that turns each MapCategory into a MapsFragment and
 * attaches it to the view pager. It then links the pager to the tab bar through a
 * TabLayoutMediator and feeds the adapter from the database's category LiveData. Views are looked
 * up through a per-view cache that onDestroyView and releaseViews empty, and onDestroyView also
 * detaches the mediator.
 */
package app.maps.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.skin.model.MapCategory;
import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.ui.base.BaseToolbarFragment;
import app.ui.base.ItemFragmentAdapter;
import app.util.ScreenHelpers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.matercraft.modmapsmcpe.craftbuild.R;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import q.p.c.h;

public final class CategoryPagerFragment extends BaseToolbarFragment {

    public static final Companion Companion = new Companion(null);
    public ItemFragmentAdapter<MapCategory> categoryPagerAdapter;
    public PagerViewModel pagerViewModel;
    public HashMap viewCache;
    /** Binds the pager to the activity's tab bar while this view lives. */
    public TabLayoutMediator tabLayoutMediator;
    /**
     * Built once per fragment instance and returned unchanged by getConfig; the maps title string
     * and the Hidden page id are fixed here.
     */
    public final ToolbarState toolbarConfig = new ToolbarState(new ToolbarOptions.Options(R.string.title_maps, true, true, true, false, null, 32), PageIds.Hidden.INSTANCE);

    @Override
    public final ToolbarState getConfig() {
        return this.toolbarConfig;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            h.f("inflater");
            throw null;
        } else {
            return inflater.inflate(R.layout.fragment_maps_pager, container, false);
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenHelpers.rootActivity(this).logScreen("maps");
        CategoryNameFunction nameFunction = CategoryNameFunction.INSTANCE;
        CategoryFragmentFactory fragmentFactory = CategoryFragmentFactory.INSTANCE;
        // The adapter gets the title function and the fragment factory, so each MapCategory in its
        // items becomes one MapsFragment page.
        this.categoryPagerAdapter = new ItemFragmentAdapter<>(this, nameFunction, fragmentFactory, null, 8);
        ViewPager2 viewPager = (ViewPager2) this.findCachedView(ViewIds.view_pager);
        h.b(viewPager, "view_pager");
        viewPager.setAdapter(this.categoryPagerAdapter);
        // The tab bar comes from the root activity rather than this fragment's view, so it
        // outlives this view and must be unhooked from the pager in onDestroyView.
        TabLayout tabLayout = ScreenHelpers.rootActivity(this).appBarView;
        if (tabLayout == null) {
            h.e();
            throw null;
        } else {
            ViewPager2 pager = (ViewPager2) this.findCachedView(ViewIds.view_pager);
            TabLayoutMediator.TabConfigurationStrategy strategy = new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public final void onConfigureTab(TabLayout.Tab tab, int index) {
                    ItemFragmentAdapter<MapCategory> adapter = CategoryPagerFragment.this.categoryPagerAdapter;
                    if (adapter == null) {
                        h.g("categoryPagerAdapter");
                        throw null;
                    } else {
                        // Tab labels are read from the adapter's items by position, so they follow
                        // whatever list the last updateItems call installed.
                        tab.setText(((MapCategory) adapter.items.get(index)).title);
                    }
                }
            };
            tabLayoutMediator = new TabLayoutMediator(tabLayout, pager, strategy);
            // attach() makes the mediator create the tabs and keep tab selection and pager
            // position in step.
            tabLayoutMediator.attach();
            ViewModel model = (new ViewModelProvider(this)).get(PagerViewModel.class);
            h.b(model, "ViewModelProvider(this).get(VM::class.java)");
            this.pagerViewModel = (PagerViewModel) model;
            PagerViewModel viewModel = this.pagerViewModel;
            if (viewModel == null) {
                h.g("viewModel");
                throw null;
            } else {
                // Observing with the view lifecycle owner stops delivery once this view is
                // destroyed, so a recreated view registers a fresh observer instead of stacking on
                // an old one.
                AppDbProvider.getDatabase().mapDao().getCategories().observe(this.getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        List categories = (List) o;
                        ItemFragmentAdapter<MapCategory> adapter = CategoryPagerFragment.this.categoryPagerAdapter;
                        if (adapter == null) {
                            h.g("categoryPagerAdapter");
                            throw null;
                        } else {
                            h.b(categories, "it");
                            // Each emission replaces the adapter's whole category list.
                            adapter.updateItems(categories);

                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching unhooks the shared tab bar from the destroyed pager; the next
        // onActivityCreated creates and attaches a new mediator.
        tabLayoutMediator.detach();
        HashMap cache = this.viewCache;
        // Cached views belong to the old view hierarchy and must not be handed out for the next
        // one.
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void releaseViews() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Finds a view of this fragment once and keeps it cached by id
    public View findCachedView(int id) {
        // Created lazily, so the cache exists only after the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A stored null reads the same as a missing entry, so an id that was not found last time
        // is searched for again.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Before the view exists or after it is gone, lookups return null and cache
                // nothing.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
