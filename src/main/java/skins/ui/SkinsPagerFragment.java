/*
 * Shows skin categories as pages of a ViewPager2, each page a SkinsFragment built by
 * CategoryFragmentFactory, with tabs in the root activity's app bar titled by category.
 * onActivityCreated builds the adapter, attaches a TabLayoutMediator, then observes the database's
 * categories and hands each list to the adapter. onDestroyView detaches the mediator, and the view
 * cache used by findCachedViewById is cleared on view destruction and in releaseViews.
 */
package skins.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.matercraft.modmapsmcpe.craftbuild.R;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.skin.model.SkinCategory;
import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.ui.base.BaseToolbarFragment;
import app.ui.base.ItemFragmentAdapter;
import app.util.ScreenHelpers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Skins screen consisting of a TabLayout and a ViewPager that shows {@link SkinsFragment}s for each {@link SkinCategory}. */
public final class SkinsPagerFragment extends BaseToolbarFragment {
    public static final Companion Companion = new Companion(null);

    public SkinsPagerViewModel viewModel;
    public ItemFragmentAdapter<SkinCategory> categoryAdapter;
    public HashMap viewCache;
    /** Binds the pager to the activity's tab bar while this view lives. */
    public TabLayoutMediator tabLayoutMediator;

    /**
     * Built once per fragment instance and returned unchanged by every getConfig call.
     */
    public final ToolbarState toolbarConfig = new ToolbarState(
            new ToolbarOptions.Options(R.string.title_skins, true, true, true, false, null, 32),
            PageIds.Hidden.INSTANCE);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ScreenHelpers.rootActivity(this).logScreen("skins");

        // init adapter for ViewPager
        categoryAdapter = new ItemFragmentAdapter<>(this, CategoryTitleSelector.INSTANCE,
                CategoryFragmentFactory.INSTANCE, null, 8);

        // set ViewPager and adapter
        ViewPager2 viewPager = (ViewPager2) findCachedViewById(ViewIds.view_pager);
        viewPager.setAdapter(categoryAdapter);

        // link ViewPager2 with TabLayout to update each other automatically
        TabLayout appBarView = ScreenHelpers.rootActivity(this).appBarView;
        // The mediator needs the activity's tab bar; a missing one fails here with a
        // NullPointerException rather than inside TabLayoutMediator.
        if (appBarView == null) {
            Intrinsics.throwNpe();
        }
        tabLayoutMediator = new TabLayoutMediator(appBarView, (ViewPager2) findCachedViewById(ViewIds.view_pager),
                new TabLayoutMediator.TabConfigurationStrategy() {
                    // Tab titles come from the adapter's current items, so every position the
                    // mediator configures must exist in that list; the mediator reconfigures tabs
                    // when the adapter notifies changes.
                    @Override
                    public final void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(categoryAdapter.items.get(position).title);
                    }
                });
        // Attach must follow setAdapter, since TabLayoutMediator requires the pager to already
        // have an adapter.
        tabLayoutMediator.attach();

        viewModel = new ViewModelProvider(this).get(SkinsPagerViewModel.class);

        // observe and update categories that come from AppDbProvider
        AppDbProvider.getDatabase().skinDao().observeCategories()
                .observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        List categories = (List) o;
                        categoryAdapter.updateItems(categories);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_skins_pager, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unlinks the tabs from the pager whose view is going away; the next onActivityCreated
        // attaches a fresh mediator.
        tabLayoutMediator.detach();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public ToolbarState getConfig() {
        return toolbarConfig;
    }

    @Override
    public void releaseViews() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Searches this fragment's view only when the id isn't cached; with no view yet it returns
     * null and caches nothing.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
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
        public Companion(DefaultConstructorMarker marker) {}
    }
}
