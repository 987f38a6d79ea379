/*
 * Hosts the server categories as swipeable pages, with matching tabs in the root activity's tab
 * bar. onActivityCreated builds the category adapter from the shared title mapper and fragment
 * factory and sets it on the ViewPager2. It then attaches a TabLayoutMediator that labels each tab
 * with the category title shortened to 23 characters. Finally it feeds the adapter every category
 * list the database emits. onDestroyView detaches the mediator and clears the view cache, and
 * getConfig hands the fixed toolbar state to the base class.
 */
package app.servers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.skin.model.ServerCategory;
import app.ui.base.BaseToolbarFragment;
import app.ui.base.ItemFragmentAdapter;
import app.util.ScreenHelpers;

import com.matercraft.modmapsmcpe.craftbuild.R;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import q.p.c.h;

public final class ServersPagerFragment extends BaseToolbarFragment {
    public static final class ServersPagerFragmentCompanion {
    }

    public static final ServersPagerFragmentCompanion Companion = new ServersPagerFragmentCompanion();

    /**
     * Assigned in onActivityCreated. Both the tab labeller and the category observer read it, so
     * neither may run before it is set.
     */
    public ItemFragmentAdapter<ServerCategory> categoryPagerAdapter;
    public HashMap viewCache;
    /** Binds the pager to the activity's tab bar while this view lives. */
    public TabLayoutMediator tabLayoutMediator;
    public ServersPagerViewModel viewModel;
    /**
     * Fixed for the fragment's lifetime: the options carry the servers title string, and the page
     * id is Hidden.
     */
    public final ToolbarState toolbarConfig = new ToolbarState(new ToolbarOptions.Options(R.string.title_servers, true, true, true, false, null, 32), PageIds.Hidden.INSTANCE);

    public ServersPagerFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenHelpers.rootActivity(this).logScreen("servers");
        this.categoryPagerAdapter = new ItemFragmentAdapter<>(this, CategoryTitleMapper.INSTANCE, CategoryFragmentFactory.INSTANCE, null, 8);
        // Looked up through this fragment's own cache, rooted at getView().
        ViewPager2 viewPager2 = (ViewPager2) findChildView(ViewIds.view_pager);
        h.b(viewPager2, "view_pager");
        ItemFragmentAdapter<ServerCategory> adapter = this.categoryPagerAdapter;
        if (adapter == null) {
            h.g("categoryPagerAdapter");
            throw null;
        }

        viewPager2.setAdapter(adapter);
        // The tabs live in the activity's app bar, outside this fragment's layout; without that
        // bar the method goes no further.
        TabLayout appBarView = ScreenHelpers.rootActivity(this).appBarView;
        if (appBarView == null) {
            h.e();
            throw null;
        }
        ViewPager2 view_pager = (ViewPager2) findChildView(ViewIds.view_pager);
        TabLayoutMediator.TabConfigurationStrategy tabConfiguration = new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                ItemFragmentAdapter<ServerCategory> adapter = ServersPagerFragment.this.categoryPagerAdapter;
                if (adapter == null) {
                    h.g("categoryPagerAdapter");
                    throw null;
                }
                // Each label is read from the adapter's items at the tab's position, so the tabs
                // follow the list the adapter currently holds, shortened through ellipsize with a
                // limit of 23.
                tab.setText(ScreenHelpers.ellipsize(adapter.items.get(position).title, 23));
            }
        };
        tabLayoutMediator = new TabLayoutMediator(appBarView, view_pager, tabConfiguration);
        // Attached here and detached in onDestroyView, so the shared tab bar is bound to this
        // fragment's pager only while its view exists.
        tabLayoutMediator.attach();
        // Scoped to this fragment and fetched after the pager and tabs are set up; nothing above
        // reads it.
        ViewModel model = new ViewModelProvider(this).get(ServersPagerViewModel.class);
        h.b(model, "ViewModelProvider(this).get(VM::class.java)");
        ServersPagerViewModel viewModel = (ServersPagerViewModel) model;
        this.viewModel = viewModel;
        if (viewModel == null) {
            h.g("viewModel");
            throw null;
        }

        // Observed with the view lifecycle owner, so a recreated view registers one fresh
        // observer. Each emission replaces the adapter's items with the full category list.
        AppDbProvider.getDatabase().serverDao().getCategories().observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object t) {
                List categories = (List) t;
                ItemFragmentAdapter<ServerCategory> adapter = ServersPagerFragment.this.categoryPagerAdapter;
                if (adapter == null) {
                    h.g("categoryPagerAdapter");
                    throw null;
                }
                h.b(categories, "it");
                adapter.updateItems(categories);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            h.f("inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_servers_pager, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onActivityCreated having run for this view, since the mediator is created
        // there.
        tabLayoutMediator.detach();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public ToolbarState getConfig() {
        return toolbarConfig;
    }

    /**
     * Empties the view cache the same way onDestroyView does, but leaves the mediator attached.
     */
    @Override
    public void releaseViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Works the same way as the adapter holder's lookup, but is rooted at this fragment's view.
     * With no view it returns null and caches nothing. A null search result is stored, so that id
     * is searched again next time.
     */
    public View findChildView(int childId) {
        HashMap hashMap = viewCache;
        if (hashMap == null) {
            hashMap = new HashMap();
            viewCache = hashMap;
        }

        View view = (View) hashMap.get(childId);
        if (view == null) {
            View containerView = getView();
            if (containerView == null) {
                return null;
            } else {
                view = containerView.findViewById(childId);
                hashMap.put(childId, view);
                return view;
            }
        } else {
            return view;
        }
    }
}
