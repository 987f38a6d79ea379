/*
 * Hosts the mods screen as a pager with one page per mod category, tabbed through the root
 * activity's tab bar. onActivityCreated builds an ItemFragmentAdapter whose pages come from
 * CategoryFragmentFactory and whose titles come from CategoryTitleSelector, and sets it on the
 * ViewPager2. It then attaches a TabLayoutMediator, observes the category list from the database
 * and pushes each list into the adapter. Each page is a ModsFragment given the category title as
 * its "category" argument. onDestroyView detaches the mediator and clears the view cache, and
 * getConfig supplies the fixed toolbarState.
 */
package app.mods.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ViewIds;
import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.skin.model.ModCategory;
import app.ui.base.BaseToolbarFragment;
import app.ui.base.ItemFragmentAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.matercraft.modmapsmcpe.craftbuild.R;

import java.util.HashMap;
import java.util.List;


import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import app.data.database.AppDbProvider;
import app.util.ScreenHelpers;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import q.p.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModsPagerFragment extends BaseToolbarFragment {

    public static final ModsPagerFragmentCompanion Companion = new ModsPagerFragmentCompanion((DefaultConstructorMarker) null);
    /**
     * Built once per fragment instance and returned unchanged by getConfig.
     */
    public final ToolbarState toolbarState = new ToolbarState(new ToolbarOptions.Options(R.string.title_mods, true, true, true, false, (Function1) null, 32), PageIds.Hidden.INSTANCE);
    /**
     * Holds root-view lookups by id; findCachedView fills it, and both onDestroyView and
     * releaseViews clear it.
     */
    public HashMap viewCache;
    /** Binds the pager to the activity's tab bar while this view lives. */
    public TabLayoutMediator tabLayoutMediator;
    public ItemFragmentAdapter<ModCategory> categoryPagerAdapter;
    public PagerViewModel viewModel;

    public ModsPagerFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenHelpers.rootActivity(this).logScreen("mods");

        Function1 titleSelector = CategoryTitleSelector.titleSelector;
        Function1 fragmentFactory = CategoryFragmentFactory.fragmentFactory;
        // A new adapter is created each time onActivityCreated runs. It is set on the pager before
        // the mediator attaches, because attach reads the ViewPager2's adapter.
        this.categoryPagerAdapter = new ItemFragmentAdapter<>(this, titleSelector, fragmentFactory, null, 8);
        ViewPager2 viewPager = (ViewPager2) this.findCachedView(ViewIds.view_pager);
        Intrinsics.b(viewPager, "view_pager");
        ItemFragmentAdapter<ModCategory> pagerAdapter = this.categoryPagerAdapter;
        if (pagerAdapter != null) {
            viewPager.setAdapter(pagerAdapter);
            // The tab bar belongs to the root activity rather than this layout, so it outlives
            // this view; a null bar ends in throw null.
            TabLayout appBarView = ScreenHelpers.rootActivity(this).appBarView;
            if (appBarView == null) {
                Intrinsics.e();
                throw null;
            }

            ViewPager2 p2 = (ViewPager2) this.findCachedView(ViewIds.view_pager);
            // Sets each tab's title from its category and selects its page
            TabLayoutMediator.TabConfigurationStrategy p3 = new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public final void onConfigureTab(TabLayout.Tab tab, int i) {

                    ItemFragmentAdapter<ModCategory> adapter = ModsPagerFragment.this.categoryPagerAdapter;
                    if (adapter != null) {
                        // The title passes through ScreenHelpers.ellipsize with a limit of 23, and
                        // i indexes the adapter's current items list.
                        tab.setText(ScreenHelpers.ellipsize((adapter.items.get(i).title), 23));
                        return;
                    }
                    Intrinsics.g("categoryPagerAdapter");
                    throw null;
                }


            };
            // The activity's tab bar comes first and this fragment's pager second.
            tabLayoutMediator = new TabLayoutMediator(appBarView, p2, p3);
            tabLayoutMediator.attach();
            ViewModel viewModel = new ViewModelProvider(this).get(PagerViewModel.class);
            Intrinsics.b(viewModel, "ViewModelProvider(this).get(VM::class.java)");
            this.viewModel = (PagerViewModel) (viewModel);

            PagerViewModel pagerViewModel = this.viewModel;

            if (pagerViewModel != null) {

                // Observed with the view lifecycle owner, so each recreated view subscribes once
                // and the subscription ends with that view.
                AppDbProvider.getDatabase().modDao().getCategories().observe(this.getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object it) {

                        ItemFragmentAdapter<ModCategory> adapter = ModsPagerFragment.this.categoryPagerAdapter;
                        if (adapter != null) {
                            Intrinsics.b(it, "it");
                            final List list = (List) it;
                            // Every emission replaces the page list, and CategoryFragmentFactory
                            // later turns each category into a page.
                            adapter.updateItems(list);
                            return;
                        }
                        Intrinsics.g("categoryPagerAdapter");
                        throw null;
                    }
                });
                return;
            } else {
                Intrinsics.g("viewModel");
                throw null;
            }
        }
        Intrinsics.g("categoryPagerAdapter");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.f("inflater");
            throw null;
        }

        return inflater.inflate(R.layout.fragment_mods_pager, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching unbinds the activity's tab bar from this pager, which matters because the bar
        // outlives this view and would otherwise stay tied to the destroyed pager.
        tabLayoutMediator.detach();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public ToolbarState getConfig() {
        return this.toolbarState;
    }

    /**
     * Clears only the cached view lookups and leaves the mediator and adapter as they are.
     */
    @Override
    public void releaseViews() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks up views by id once and caches them
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed there is no root, so null is
            // returned and nothing is cached; a null from findViewById is cached and searched
            // again on the next call.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class ModsPagerFragmentCompanion {
        public ModsPagerFragmentCompanion(DefaultConstructorMarker marker) {
        }


    }

    /**
     * Stateless mapping from a category to its title, kept as one shared instance that is passed
     * to the pager adapter.
     */
    public static final class CategoryTitleSelector extends Lambda implements Function1 {
        public static final CategoryTitleSelector titleSelector = new CategoryTitleSelector();

        public CategoryTitleSelector() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            ModCategory it = ((ModCategory) o);
            if (it != null) {
                return it.title;
            }
            Intrinsics.f("it");
            throw null;
        }

    }

    /**
     * Builds a page for a category: a new ModsFragment whose "category" argument is the title, the
     * key that ModsFragment.onCreate reads. A category titled "Maps" gives a page that queries
     * "Maps" and logs "mods/Maps".
     */
    public static final class CategoryFragmentFactory extends Lambda implements Function1 {
        public static final CategoryFragmentFactory fragmentFactory = new CategoryFragmentFactory();

        public CategoryFragmentFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            ModCategory it = ((ModCategory) o);
            if (it != null) {
                String category = it.title;
                if (category == null) {
                    Intrinsics.f("category");
                    throw null;
                }
                // A fresh fragment is made on each call, and its arguments bundle carries the
                // category through recreation by the fragment manager.
                Fragment fragment = new ModsFragment();
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("category", category)));
                return fragment;
            }
            Intrinsics.f("it");
            throw null;
        }

    }

}
