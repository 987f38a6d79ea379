/*
 * Hosts one page per texture category in a ViewPager2 and mirrors the pages as tabs in the root
 * activity's tab bar. onActivityCreated builds an ItemFragmentAdapter keyed by CategoryIdSelector
 * and filled by CategoryFragmentFactory, then attaches a TabLayoutMediator that titles each tab
 * from the adapter's items. It then observes the database's category list and pushes each result
 * into the adapter with updateItems. onDestroyView detaches the mediator and clears the view
 * cache, and getConfig supplies the toolbar setup to the base class.
 */
package d.a.a.a.textures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.skin.model.TextureCategory;
import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.ui.base.BaseToolbarFragment;
import app.ui.base.ItemFragmentAdapter;
import app.util.ScreenHelpers;

import com.matercraft.modmapsmcpe.craftbuild.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import q.p.c.Intrinsics;

public final class TexturesPagerFragment extends BaseToolbarFragment {
    public static final Companion Companion = new Companion(null);
    public ItemFragmentAdapter<TextureCategory> categoryPagerAdapter;
    public HashMap viewCache;
    /** Binds the pager to the activity's tab bar while this view lives. */
    public TabLayoutMediator tabLayoutMediator;
    public TexturesPagerViewModel viewModel;
    /**
     * Fixed toolbar setup returned by getConfig, built once per fragment instance.
     */
    public final ToolbarState toolbarConfig = new ToolbarState(new ToolbarOptions.Options(R.string.title_textures, true, true, true, false, null, 32), PageIds.Hidden.INSTANCE);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Logged as plain textures; each page logs its own textures/<category> name.
        ScreenHelpers.rootActivity(this).logScreen("textures");
        // Recreated with each view, so pages are rebuilt from the category list delivered to the
        // new observer.
        this.categoryPagerAdapter = new ItemFragmentAdapter<>(this, CategoryIdSelector.INSTANCE, CategoryFragmentFactory.INSTANCE, null, 8);
        ViewPager2 viewPager2 = (ViewPager2) findCachedView(ViewIds.view_pager);
        Intrinsics.b(viewPager2, "view_pager");
        ItemFragmentAdapter<TextureCategory> itemFragmentAdapter = this.categoryPagerAdapter;
        if (itemFragmentAdapter != null) {
            viewPager2.setAdapter(itemFragmentAdapter);
            TabLayout tabLayout = ScreenHelpers.rootActivity(this).appBarView;
            // The tab bar belongs to the root activity; when it is absent the branch below ends in
            // throw null, and the mediator, view model and observer are never set up.
            if (tabLayout != null) {
                tabLayoutMediator = new TabLayoutMediator(tabLayout, (ViewPager2) findCachedView(ViewIds.view_pager), new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public final void onConfigureTab(TabLayout.Tab tab, int i) {
                        ItemFragmentAdapter<TextureCategory> itemFragmentAdapter = TexturesPagerFragment.this.categoryPagerAdapter;
                        if (itemFragmentAdapter != null) {
                            tab.setText(itemFragmentAdapter.items.get(i).title);
                            return;
                        }
                        Intrinsics.g("categoryPagerAdapter");
                        throw null;
                    }
                });
                // attach must come after setAdapter above, since TabLayoutMediator needs the
                // pager's adapter at attach time.
                tabLayoutMediator.attach();
                ViewModel model = new ViewModelProvider(this).get(TexturesPagerViewModel.class);
                Intrinsics.b(model, "ViewModelProvider(this).get(VM::class.java)");
                TexturesPagerViewModel texturesPagerViewModel = (TexturesPagerViewModel) model;
                this.viewModel = texturesPagerViewModel;
                if (texturesPagerViewModel != null) {
                    // Observed with the view lifecycle owner, so the subscription ends with this
                    // view and a recreated view gets one new observer; the view model is only
                    // checked for null and holds no data.
                    AppDbProvider.getDatabase().textureDao().getCategories().observe(getViewLifecycleOwner(), new Observer() {
                        @Override
                        public void onChanged(Object o) {
                            List list = (List) o;
                            ItemFragmentAdapter<TextureCategory> itemFragmentAdapter = TexturesPagerFragment.this.categoryPagerAdapter;
                            if (itemFragmentAdapter == null) {
                                Intrinsics.g("categoryPagerAdapter");
                                throw null;
                            }
                            Intrinsics.b(list, "it");
                            itemFragmentAdapter.updateItems(list);
                        }
                    });
                } else {
                    Intrinsics.g("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.e();
                throw null;
            }
        } else {
            Intrinsics.g("categoryPagerAdapter");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            return layoutInflater.inflate(R.layout.fragment_textures_pager, viewGroup, false);
        }
        Intrinsics.f("inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching is needed because the tab bar outlives this view; it relies on
        // onActivityCreated having reached attach, since the field is only set there.
        tabLayoutMediator.detach();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public ToolbarState getConfig() {
        return this.toolbarConfig;
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null when the fragment has no view; the second lookup of view_pager in
     * onActivityCreated is served from this cache.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
