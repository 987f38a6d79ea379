/*
 * Displays favorite wallpapers in a two-column grid that tracks a live database query. onCreate
 * prepares the adapter with an empty list and a callback that opens the item detail screen;
 * onActivityCreated configures the RecyclerView and observes the favorites query with the view's
 * lifecycle, applying each emission through a DiffUtil pass; onDestroyView detaches the adapter
 * and empties the view cache. The adapter persists across view recreation, while the observer is
 * re-registered with each new view.
 */
package app.favorites.wallpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.root.ItemDetailScreen;
import app.ui.decoration.StaggeredSpacingDecoration;
import app.util.ScreenHelpers;

import com.matercraft.modmapsmcpe.craftbuild.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Wallpapers fragment
 */
public final class WallpapersFragment extends Fragment {
    public WallpapersViewModel viewModel;
    public WallpapersAdapter wallpapersAdapter;
    /**
     * Id-to-view cache for the fragment's root; emptied when the view is destroyed so stale views
     * are not handed to the next one.
     */
    public HashMap viewCache;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenHelpers.rootActivity(this).logScreen("favorite/wallpapers");
        int wallpapersRv = ViewIds.wallpapers_rv;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(wallpapersRv);
        // A missing root leaves the view null and the cache untouched.
        if (view == null) {
            View root = getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(wallpapersRv);
                viewCache.put(wallpapersRv, view);
            }
        }
        RecyclerView recyclerView = (RecyclerView) view;
        // Two columns here must agree with the span count passed to the spacing decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(wallpapersAdapter);
        // Index -1 adds the decoration after any existing ones; spacing comes from grid_item_space
        // converted to pixels.
        recyclerView.addItemDecoration(new StaggeredSpacingDecoration(2, ScreenHelpers.dimenPx(recyclerView, R.dimen.grid_item_space)), -1);
        // Observing with the view lifecycle owner ends delivery when the view goes away and starts
        // a new subscription on the next view.
        AppDbProvider.getDatabase().wallpaperDao().getFavoriteWallpapers().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                WallpapersAdapter wallpapersAdapter = WallpapersFragment.this.wallpapersAdapter;
                // The diff is computed while the adapter still holds the old list, then the list
                // is swapped, then updates are dispatched so notifications refer to the new
                // positions.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new WallpaperDiffCallback(wallpapersAdapter, list));
                wallpapersAdapter.wallpapers = list;
                result.dispatchUpdatesTo(wallpapersAdapter);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(WallpapersViewModel.class);
        // The grid is empty until the first favorites list arrives from the database.
        List<app.skin.model.Wallpaper> emptyList = (List) EmptyList.INSTANCE;
        final class OpenWallpaperDetail extends Lambda<Unit> implements Function1<String, Unit> {
            @Override
            public Unit invoke(String wallpaperId) {
                // Opens the detail screen for the clicked id, passing the literal "favorite" as
                // the screen's second argument.
                ScreenHelpers.rootActivity(WallpapersFragment.this).navigateTo(new ItemDetailScreen(wallpaperId, "favorite"));
                return Unit.INSTANCE;
            }

            public OpenWallpaperDetail() {
                // Arity 1 for the single wallpaper id argument.
                super(1);
            }
        }
        OpenWallpaperDetail listener = new OpenWallpaperDetail();
        wallpapersAdapter = new WallpapersAdapter(emptyList, listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallpapers, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view; detaching it lets the destroyed list go.
        ((RecyclerView) requireView().findViewById(ViewIds.wallpapers_rv)).setAdapter(null);
        // Emptied so the next onActivityCreated searches the new view rather than returning one
        // from the destroyed view.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
