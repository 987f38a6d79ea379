/*
 * Shows the favorites screen as a tabbed pager. onCreate builds a FavoritePagerAdapter on the
 * child fragment manager, and onCreateView inflates fragment_favorite. onActivityCreated first
 * lets the base class apply the fixed config. It then logs the screen, puts the adapter on
 * view_pager and binds the activity's tab strip to that pager. View lookups go through viewCache,
 * which is emptied when the view is destroyed.
 */
package app.ui.favorite;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.matercraft.modmapsmcpe.craftbuild.R;

import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.ui.base.BaseToolbarFragment;

import app.ViewIds;
import app.util.ScreenHelpers;

import java.util.HashMap;


import kotlin.jvm.internal.DefaultConstructorMarker;
import q.p.c.Intrinsics;

public final class FavoriteFragment extends BaseToolbarFragment {
    public static final FavoriteFragmentCompanion Companion = new FavoriteFragmentCompanion(null);
    /**
     * Set in onCreate and only read in onActivityCreated, which comes later; a read before
     * onCreate ends with an exception.
     */
    public FavoritePagerAdapter favoriteAdapter;
    public HashMap viewCache;
    /**
     * The PageId makes the base class check the favorite item in the bottom navigation and hide
     * the banner ad.
     */
    public final ToolbarState config = new ToolbarState(new ToolbarOptions.Options(R.string.title_favorite, false, true, true, false, null, 32), new PageIds.PageId(R.id.page_favorite));

    public static final class FavoriteFragmentCompanion {
        public FavoriteFragmentCompanion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Must come first, since the base class applies the toolbar options and may create the
        // TabLayout in appBarView that is read below.
        super.onActivityCreated(bundle);
        ScreenHelpers.rootActivity(this).logScreen("favorite");
        ViewPager view_pager = (ViewPager) findCachedView(ViewIds.view_pager);
        Intrinsics.checkExpressionValueIsNotNull(view_pager, "view_pager");
        FavoritePagerAdapter pagerAdapter = this.favoriteAdapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoriteAdapter");
            throw null;
        }
        view_pager.setAdapter(pagerAdapter);
        // appBarView is null when no tab strip was created, and the pager then runs without tabs;
        // otherwise the tabs take their labels from the adapter's page titles.
        TabLayout tabLayout = ScreenHelpers.rootActivity(this).appBarView;
        if (tabLayout != null) {
            tabLayout.setupWithViewPager((ViewPager) findCachedView(ViewIds.view_pager));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // The child manager makes the page fragments belong to this fragment, so they follow its
        // lifecycle.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
        this.favoriteAdapter = new FavoritePagerAdapter(context, childFragmentManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        if (inflater != null) {
            // attachToRoot is false because the Fragment framework adds the returned view to the
            // container itself.
            return inflater.inflate(R.layout.fragment_favorite, container, false);
        }
        Intrinsics.throwParameterIsNullException("inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing the map makes lookups after the
        // next onCreateView search the new one.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public ToolbarState getConfig() {
        return this.config;
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * getView is null before onCreateView and after the view is destroyed; a lookup then returns
     * null and caches nothing.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View target = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (target == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            target = root.findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), target);
        }
        return target;
    }
}
