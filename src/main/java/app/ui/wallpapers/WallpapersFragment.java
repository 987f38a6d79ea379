/*
 * Shows one category's wallpapers in a two-column grid and opens a detail screen on tap. onCreate
 * reads the category and builds the adapter before any view exists. Once the activity is created,
 * the list view gets its layout, adapter and spacing, and each list the database emits for the
 * category is diffed into the adapter. When the view is destroyed, the adapter is detached and the
 * view cache cleared.
 */
package app.ui.wallpapers;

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
import app.skin.model.Wallpaper;
import app.root.ItemDetailScreen;
import app.ui.decoration.StaggeredSpacingDecoration;
import app.util.ScreenHelpers;
import com.matercraft.modmapsmcpe.craftbuild.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;


public final class WallpapersFragment extends Fragment {

    public static final Companion Companion = new Companion();

    public String category;

    public WallpapersViewModel viewModel;
    public WallpapersAdapter wallpapersAdapter;
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        String argCategory;
        // Missing arguments or a missing "category" key fall back to an empty category string.
        if (arguments == null || (argCategory = arguments.getString("category")) == null) {
            argCategory = "";
        }
        category = argCategory;
        viewModel = new ViewModelProvider(this).get(WallpapersViewModel.class);

        wallpapersAdapter = new WallpapersAdapter(CollectionsKt.<Wallpaper>emptyList(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String wallpaperId) {
                // Tapping opens the detail screen with the wallpaper's id and this page's
                // category.
                ScreenHelpers.rootActivity(WallpapersFragment.this).navigateTo(new ItemDetailScreen(wallpaperId, category));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallpapers, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The screen name joins the prefix and the category with a slash; for example, category
        // "Animals" logs "wallpapers/Animals".
        ScreenHelpers.rootActivity(this).logScreen("wallpapers" + '/' + category);

        int wallpapersRvId = ViewIds.wallpapers_rv;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(wallpapersRvId);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(wallpapersRvId);
                viewCache.put(wallpapersRvId, view);
            }
        }
        RecyclerView wallpapersRv = (RecyclerView) view;
        // Two columns match the span count of 2 given to the spacing decoration below.
        wallpapersRv.setLayoutManager(new GridLayoutManager(wallpapersRv.getContext(), 2));
        wallpapersRv.setAdapter(wallpapersAdapter);
        int space = ScreenHelpers.dimenPx(wallpapersRv, R.dimen.grid_item_space);
        // With span count 2, positions 0 and 1 get three times the spacing on top, and every item
        // gets the spacing left and right and twice the spacing below. Index -1 appends the
        // decoration after any existing ones.
        wallpapersRv.addItemDecoration(new StaggeredSpacingDecoration(2, space), -1);

        AppDbProvider.getDatabase().wallpaperDao().wallpapersByCategory(category)
                .observe(getViewLifecycleOwner(), new Observer<List<Wallpaper>>() {
                    @Override
                    public void onChanged(List<Wallpaper> wallpapers) {
                        // Diff first, while the adapter still holds the old list the callback
                        // reads; then swap the list and dispatch, so the notifications match the
                        // new contents.
                        DiffUtil.DiffResult diffResult =
                                DiffUtil.calculateDiff(new WallpaperDiffCallback(wallpapersAdapter, wallpapers));
                        wallpapersAdapter.wallpapers = wallpapers;
                        diffResult.dispatchUpdatesTo(wallpapersAdapter);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view; detaching it lets the destroyed list go.
        ((RecyclerView) requireView().findViewById(ViewIds.wallpapers_rv)).setAdapter(null);
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Companion {
    }
}
