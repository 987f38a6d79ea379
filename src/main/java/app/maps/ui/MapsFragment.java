/*
 * Lists the maps of one category in a two-column grid and opens a map's detail screen when a row
 * is clicked. onCreate reads the category from the arguments, gets the view model and creates the
 * adapter with an empty list. onActivityCreated then logs the screen, sets up the RecyclerView and
 * observes the database's maps for that category, applying each new list through DiffUtil. The
 * adapter lives as long as the fragment, while the view and its cached lookups are dropped in
 * onDestroyView.
 */
package app.maps.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.root.MapDetailScreen;
import app.ui.decoration.StaggeredSpacingDecoration;
import app.util.ScreenHelpers;

import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.RootActivity;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import q.p.c.h;

public final class MapsFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public MapsViewModel viewModel;
    public MapsAdapter mapsAdapter;
    /**
     * Set in onCreate from the "category" argument, or to an empty string when the argument is
     * missing, so it is non-null once onCreate has run.
     */
    public String category;
    public HashMap viewCache;

    public MapsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            h.f("inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_maps, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RootActivity activity = ScreenHelpers.rootActivity(this);
        // The screen name is "maps/" plus the category, e.g. category "Adventure" gives
        // "maps/Adventure".
        StringBuilder screenName = (new StringBuilder()).append("maps").append('/');
        String categoryName = category;
        if (categoryName == null) {
            h.g("category");
            throw null;
        }
        activity.logScreen(screenName.append(categoryName).toString());
        int mapsRvId = ViewIds.maps_rv;
        // The same lazily created id-to-view cache the pager fragment uses, written inline here
        // for the grid RecyclerView.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View mapsView = (View) viewCache.get(mapsRvId);
        if (mapsView == null) {
            View root = getView();
            if (root == null) {
                mapsView = null;
            } else {
                mapsView = root.findViewById(mapsRvId);
                viewCache.put(mapsRvId, mapsView);
            }
        }
        RecyclerView mapsContainer = (RecyclerView) mapsView;
        // Two spans per row; the spacing decoration is given the same count of 2 so its gaps line
        // up with the grid.
        mapsContainer.setLayoutManager((new GridLayoutManager(mapsContainer.getContext(), 2)));
        mapsContainer.setAdapter(this.mapsAdapter);
        // Index -1 appends the decoration after any already on the list.
        mapsContainer.addItemDecoration(new StaggeredSpacingDecoration(2, ScreenHelpers.dimenPx(mapsContainer, R.dimen.grid_item_space)), -1);
        MapsViewModel model = this.viewModel;
        if (model == null) {
            h.g("viewModel");
            throw null;
        } else {
            String categoryArg = this.category;
            if (categoryArg == null) {
                h.g("category");
                throw null;
            } else {
                if (categoryArg == null) {
                    h.f("category");
                    throw null;
                }

                // Observed with the view lifecycle owner, so updates stop when this view is
                // destroyed and a new view starts a new observation.
                AppDbProvider.getDatabase().mapDao().getMapsByCategory(categoryArg).observe(this.getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        List maps = (List) o;
                        MapsAdapter adapter = mapsAdapter;
                        if (adapter == null) {
                            h.g("mapsAdapter");
                            throw null;
                        } else {
                            h.b(maps, "it");
                            // The diff is computed while the adapter still holds the old list,
                            // since MapDiffCallback reads the old side from the adapter.
                            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MapDiffCallback(adapter, maps));
                            h.b(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
                            adapter._maps = maps;
                            // Updates are dispatched only after the new list is in place, so the
                            // insert, remove and change callbacks bind against it.
                            diffResult.dispatchUpdatesTo(adapter);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        String value = null;
        if (arguments != null) {
            value = arguments.getString("category");
        }

        String categoryValue = value;
        if (value == null) {
            categoryValue = "";
        }

        this.category = categoryValue;
        // The view model is scoped to this fragment, so each category page gets its own.
        ViewModel model = (new ViewModelProvider(this)).get(MapsViewModel.class);
        h.b(model, "ViewModelProvider(this).get(VM::class.java)");
        this.viewModel = (MapsViewModel) model;
        List emptyList = EmptyList.INSTANCE;
        // Created here rather than with the view so it survives view recreation; it holds an empty
        // list until the observer delivers maps.
        this.mapsAdapter = new MapsAdapter(emptyList, this.new MapClickHandler());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view; detaching it lets the destroyed list go.
        ((RecyclerView) requireView().findViewById(ViewIds.maps_rv)).setAdapter(null);
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Turns row clicks, which carry a map id, into navigation to that map's detail screen through
     * the root activity.
     */
    private final class MapClickHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object value) {
            // The generic invoke casts its argument to String and returns Unit, as Function1
            // requires.
            this.invoke((String) value);
            return Unit.INSTANCE;
        }

        public final void invoke(String mapId) {
            if (mapId == null) {
                h.f("mapId");
                throw null;
            } else {
                ScreenHelpers.rootActivity(MapsFragment.this).navigateTo(new MapDetailScreen(mapId));
            }
        }

        MapClickHandler() {
            super(1);

        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }


    }
}
