/*
 * Applies each screen's ToolbarState to the shared RootActivity when the fragment's activity is
 * created. The toolbar part either hides the toolbar or shows it and sets the title, an optional
 * tab strip in the app bar, back navigation and the info icon. The navigation part then shows or
 * hides the bottom navigation and sets the banner ad the opposite way. Subclasses supply getConfig
 * and releaseViews, and call super.onActivityCreated before relying on what it sets up, such as
 * the TabLayout stored in appBarView. releaseViews runs from onDestroyView after the base
 * teardown.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.RootActivity;

import app.ViewIds;

import app.root.ActionClickListener;
import app.root.ActivityClickListener;
import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.util.ScreenHelpers;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.p.c.Intrinsics;

public abstract class BaseToolbarFragment extends Fragment {
    /**
     * Read once each time onActivityCreated runs; a null result ends the call with an exception.
     */
    public abstract ToolbarState getConfig();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RootActivity activity = ScreenHelpers.rootActivity(this);
        ToolbarState config = getConfig();
        if (config == null) {
            Intrinsics.throwParameterIsNullException("config");
            throw null;
        }
        ToolbarOptions toolbar = config.toolbar;
        // Hiding only collapses the toolbar and removes any tab strip; title, back button and info
        // icon are left as the previous screen set them.
        if (toolbar instanceof ToolbarOptions.Hidden) {
            View findViewCached = activity.findViewCached(ViewIds.toolbar);
            Intrinsics.checkExpressionValueIsNotNull(findViewCached, "toolbar");
            findViewCached.setVisibility(View.GONE);
            activity.removeAppBarView();
        } else if (toolbar instanceof ToolbarOptions.Options) {
            View findViewCached2 = activity.findViewCached(ViewIds.toolbar);
            Intrinsics.checkExpressionValueIsNotNull(findViewCached2, "toolbar");
            findViewCached2.setVisibility(View.VISIBLE);
            ToolbarOptions.Options options = (ToolbarOptions.Options) toolbar;
            Integer title = options.title;
            // Serves as a flag that stays null unless a title resource was actually applied, which
            // selects the empty-title fallback below.
            Unit unit = null;
            if (title != null) {
                int intValue = title.intValue();
                ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(intValue);
                    unit = Unit.INSTANCE;
                }
            }
            // No title resource, or no action bar to show it: clear the title
            if (unit == null) {
                ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle("");
                }
            }
            // Any earlier strip is removed first, so the app bar holds at most one TabLayout from
            // this method. The new strip scrolls and uses grey text for unselected tabs and white
            // for the selected one. It is kept in appBarView so the subclass can bind it to its
            // pager after this method returns.
            if (options.showTabs) {
                activity.removeAppBarView();
                TabLayout tabLayout = new TabLayout(activity);
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                tabLayout.setTabTextColors(ContextCompat.getColor(activity, R.color.grey), ContextCompat.getColor(activity, R.color.white));
                activity.appBarView = tabLayout;
                ((AppBarLayout) activity.findViewCached(ViewIds.appbar)).addView(activity.appBarView);
            } else {
                activity.removeAppBarView();
            }
            // With back enabled, the toolbar gets the white arrow icon and an
            // ActivityClickListener for the activity, and home-as-up is turned on; otherwise
            // home-as-up is turned off.
            if (options.showBack) {
                Toolbar findViewCached3 = (Toolbar) activity.findViewCached(ViewIds.toolbar);
                Intrinsics.checkExpressionValueIsNotNull(findViewCached3, "toolbar");
                findViewCached3.setNavigationIcon(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_back_white_24dp));
                ((Toolbar) activity.findViewCached(ViewIds.toolbar)).setNavigationOnClickListener(new ActivityClickListener(activity));
                ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            } else {
                ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(false);
                }
            }
            // showInfo requires a non-null onInfoClick; a missing callback ends the call with an
            // exception. When the icon is hidden its listener is cleared as well, so the icon no
            // longer holds the previous screen's callback.
            if (options.showInfo) {
                ImageView info_icon = (ImageView) activity.findViewCached(ViewIds.info_icon);
                Intrinsics.checkExpressionValueIsNotNull(info_icon, "info_icon");
                info_icon.setVisibility(View.VISIBLE);
                Function1<RootActivity, Unit> function1 = options.onInfoClick;
                if (function1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ((ImageView) activity.findViewCached(ViewIds.info_icon)).setOnClickListener(new ActionClickListener(activity, function1));
            } else {
                ImageView info_icon2 = (ImageView) activity.findViewCached(ViewIds.info_icon);
                Intrinsics.checkExpressionValueIsNotNull(info_icon2, "info_icon");
                info_icon2.setVisibility(View.GONE);
                ((ImageView) activity.findViewCached(ViewIds.info_icon)).setOnClickListener(null);
            }
        }
        // Hidden navigation hides the bottom bar and shows the banner, and a PageId shows the bar
        // and hides the banner. If bannerAd is unset, the call ends with an exception after the
        // bar has already changed.
        PageIds page = config.navigation;
        if (page instanceof PageIds.Hidden) {
            BottomNavigationView bottom_nav_view = (BottomNavigationView) activity.findViewCached(ViewIds.bottom_nav_view);
            Intrinsics.checkExpressionValueIsNotNull(bottom_nav_view, "bottom_nav_view");
            bottom_nav_view.setVisibility(View.GONE);
            View view3 = activity.bannerAd;
            if (view3 != null) {
                view3.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bannerAd");
                throw null;
            }
        } else if (page instanceof PageIds.PageId) {
            BottomNavigationView bottom_nav_view2 = (BottomNavigationView) activity.findViewCached(ViewIds.bottom_nav_view);
            Intrinsics.checkExpressionValueIsNotNull(bottom_nav_view2, "bottom_nav_view");
            bottom_nav_view2.setVisibility(View.VISIBLE);
            BottomNavigationView bottomNavigationView = (BottomNavigationView) activity.findViewCached(ViewIds.bottom_nav_view);
            Intrinsics.checkExpressionValueIsNotNull(bottomNavigationView, "bottom_nav_view");
            // The id is the page's menu item, and -1 means no page is selected.
            int pageIndex = ((PageIds.PageId) page).id;
            // For example, FavoriteFragment passes R.id.page_favorite, and that menu item becomes
            // checked. For an unknown id, findItem returns null and setChecked throws, which the
            // catch absorbs.
            if (pageIndex != -1) {
                try {
                    bottomNavigationView.getMenu().findItem(pageIndex).setChecked(true);
                } catch (Exception unused) {
                    // An id outside the menu leaves the selection as it is
                }
            } else {
                // Uncheck every item while keeping the group checkable afterwards
                bottomNavigationView.getMenu().setGroupCheckable(0, true, false);
                // Exclusivity was just turned off for the default group 0, because an exclusive
                // checkable group keeps one item checked; this lets each item be cleared, and
                // exclusivity is restored after the loop.
                int size = bottomNavigationView.getMenu().size();
                for (int i = 0; i < size; i++) {
                    MenuItem item = bottomNavigationView.getMenu().getItem(i);
                    Intrinsics.checkExpressionValueIsNotNull(item, "menu.getItem(i)");
                    item.setChecked(false);
                }
                bottomNavigationView.getMenu().setGroupCheckable(0, true, true);
            }
            View view4 = activity.bannerAd;
            if (view4 != null) {
                view4.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bannerAd");
                throw null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base Fragment teardown so subclasses can drop their references to the
        // destroyed views.
        releaseViews();
    }

    public abstract void releaseViews();
}
