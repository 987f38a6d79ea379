/*
 * Shows the user's favourite maps as a two-column grid and opens a map's detail screen when a card
 * is tapped. onCreate obtains the view model and builds an adapter that starts with an empty list.
 * onActivityCreated finds the RecyclerView and attaches the adapter and spacing. It then observes
 * the database's favourite maps with the view's lifecycle owner, diffing each emitted list against
 * the adapter's current one. The adapter lives as long as the fragment, while onDestroyView
 * detaches it from the view and clears the cached view lookups.
 */
package d.a.a.a.favorites.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.skin.model.Map2;
import app.root.MapDetailScreen;
import app.ui.decoration.StaggeredSpacingDecoration;
import app.util.ScreenHelpers;

import com.matercraft.modmapsmcpe.craftbuild.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import q.p.c.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class MapsFragment extends Fragment {

    /**
     * Built once in onCreate and reattached each time the view is rebuilt, so it keeps its last
     * list between view recreations.
     */
    public MapsAdapter mapsAdapter;
    /**
     * Remembers view lookups by id for the current view. It is cleared in onDestroyView so that a
     * rebuilt view does not get children of the old one.
     */
    public HashMap viewCache;
    /**
     * MapsViewModel holds no state; onActivityCreated only requires that this field was set.
     */
    public MapsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.f("inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_maps, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ViewModelProvider scoped to this fragment returns the same instance across
        // configuration changes.
        ViewModel viewModelProvider = new ViewModelProvider(this).get(MapsViewModel.class);
        Intrinsics.b(viewModelProvider, "ViewModelProvider(this).get(VM::class.java)");
        viewModel = (MapsViewModel) viewModelProvider;
        // An empty start gives getItemCount zero until the first database emission arrives.
        List emptyList = EmptyList.INSTANCE;
        mapsAdapter = new MapsAdapter(emptyList, new MapClickHandler());
    }

    /**
     * The adapter's click callback. As an inner class it can reach the fragment it needs to look
     * up the root activity, and it navigates to the detail screen for the given map id.
     */
    final class MapClickHandler extends Lambda<Unit> implements Function1<String, Unit> {

        MapClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(String mapId) {
            if (mapId == null) {
                Intrinsics.f("mapId");
                throw null;
            }
            ScreenHelpers.rootActivity(MapsFragment.this).navigateTo(new MapDetailScreen(mapId));
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs after onCreateView, so the inflated layout is available through getView here; that is
     * why the view-dependent setup lives here and not in onCreate.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenHelpers.rootActivity(this).logScreen("favorite/maps");
        int mapsRv = ViewIds.maps_rv;
        // Finds maps_rv through the memo map. The code below needs getView to be non-null at this
        // point.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(mapsRv);
        if (view == null) {
            View root = getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(mapsRv);
                viewCache.put(mapsRv, view);
            }
        }
        RecyclerView recyclerView = (RecyclerView) view;
        // Two columns. The spacing decoration below is given the same span count, 2, so the two
        // numbers must change together.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        MapsAdapter mapsAdapter = this.mapsAdapter;
        if (mapsAdapter == null) {
            Intrinsics.g("mapsAdapter");
            throw null;
        }
        recyclerView.setAdapter(mapsAdapter);
        // An index of -1 appends the decoration after any existing ones. Each new view gets its
        // own RecyclerView, so decorations do not pile up across recreations.
        recyclerView.addItemDecoration(new StaggeredSpacingDecoration(2, ScreenHelpers.dimenPx(recyclerView, R.dimen.grid_item_space)), -1);
        MapsViewModel mapsViewModel = viewModel;
        if (mapsViewModel != null) {
            if (mapsViewModel == null) {
                throw null;
            }
            // Observing with getViewLifecycleOwner ties updates to the view's lifetime rather than
            // the fragment's, so a later view does not receive a second subscription on top of the
            // first.
            AppDbProvider.getDatabase().mapDao().getFavorites().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object obj) {
                    List<Map2> it = (List<Map2>) obj;
                    MapsAdapter mapsAdapter = MapsFragment.this.mapsAdapter;
                    if (mapsAdapter == null) {
                        Intrinsics.g("mapsAdapter");
                        throw null;
                    }
                    Intrinsics.b(it, "it");
                    // Order matters. The diff is computed while adapter.items still holds the old
                    // list, then items is swapped, then the result is dispatched so the adapter
                    // notifies only the affected rows. Example: old [A, B] and new [B, C] by id
                    // gives one removal of A and one insertion of C, and B is rebound only if its
                    // contents differ. Swapping first would diff the new list against itself.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MapDiffCallback(mapsAdapter, it));
                    Intrinsics.b(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
                    mapsAdapter.items = it;
                    diffResult.dispatchUpdatesTo(mapsAdapter);
                }
            });
            return;
        }
        Intrinsics.g("viewModel");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view; detaching it lets the destroyed list go.
        ((RecyclerView) requireView().findViewById(ViewIds.maps_rv)).setAdapter(null);
        // Clearing the map instead of dropping it lets the next view fill the same map afresh.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
