/*
 * Shows one category's mods in a two-column grid. onCreate reads the category from the arguments
 * and builds the adapter with an empty list and a click handler that opens the mod's detail
 * screen. onCreateView inflates the layout, and onActivityCreated wires up the RecyclerView and
 * starts observing that category's mods from the database. Each emitted list is diffed against the
 * adapter's current list, and the adapter is updated in place. onDestroyView detaches the adapter
 * and clears the view cache, so the same adapter and fragment serve a recreated view.
 */
package app.mods.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.root.ModDetailScreen;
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
import q.p.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModsFragment extends Fragment {

    public static final ModsFragmentCompanion Companion = new ModsFragmentCompanion((DefaultConstructorMarker) null);
    /**
     * Set in onCreate, and an empty string when the arguments or the "category" key are absent.
     */
    public String category;
    /**
     * Holds root-view lookups keyed by view id; it is cleared in onDestroyView so a new view never
     * gets views from the old layout.
     */
    public HashMap viewCache;
    public ModsAdapter modsAdapter;

    public ModsViewModel viewModel;

    public ModsFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RootActivity activity = ScreenHelpers.rootActivity(this);
        String category = this.category;
        if (category == null) {
            Intrinsics.g("category");
            throw null;
        }
        // For example, the category "Maps" is logged as "mods/Maps".
        activity.logScreen("mods" + '/' + category);
        int mods_rv = ViewIds.mods_rv;
        // Looks up the list view through the view cache
        if (viewCache == null) viewCache = new HashMap();
        View cache = (View) viewCache.get(mods_rv);
        // On a miss, the fragment's root view is searched; with no root view nothing is cached,
        // and a found view is stored for later calls.
        if (cache == null) {
            View view = this.getView();
            if (view == null) {
                cache = null;
            } else {
                cache = view.findViewById(mods_rv);
                viewCache.put(mods_rv, cache);
            }
        }
        RecyclerView modsRecyclerView = (RecyclerView) cache;

        modsRecyclerView.setLayoutManager(new GridLayoutManager(modsRecyclerView.getContext(), 2));
        ModsAdapter modsAdapter = this.modsAdapter;
        if (modsAdapter == null) {
            Intrinsics.g("modsAdapter");
            throw null;
        }

        modsRecyclerView.setAdapter(modsAdapter);

        // Spacing uses the same span count of 2 as the grid, with the grid_item_space dimension in
        // pixels; index -1 appends it after any existing decorations.
        modsRecyclerView.addItemDecoration(new StaggeredSpacingDecoration(2, ScreenHelpers.dimenPx(modsRecyclerView, R.dimen.grid_item_space)), -1);


        ModsViewModel pagerViewModel = this.viewModel;
        if (pagerViewModel == null) {
            Intrinsics.g("viewModel");
            throw null;
        }

        String current_category = this.category;
        if (current_category == null) {
            Intrinsics.g("category");
            throw null;
        }
        if (current_category == null) {
            Intrinsics.f("category");
            throw null;
        }

        // Observing with the view lifecycle owner ties the subscription to the view, so it stops
        // at onDestroyView and a recreated view starts a fresh one instead of stacking observers.
        AppDbProvider.getDatabase().modDao().getModsByCategory(current_category).observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object it) {

                ModsAdapter modsAdapter = ModsFragment.this.modsAdapter;
                if (modsAdapter == null) {
                    Intrinsics.g("modsAdapter");
                    throw null;
                }
                Intrinsics.b(it, "it");
                // ModDiffCallback reads adapter.mods as the old list, so the diff has to be
                // computed before that field is replaced.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ModDiffCallback(modsAdapter, (List) it));
                Intrinsics.b(result, "DiffUtil.calculateDiff(diffItemCallback)");

                // The new list is assigned before dispatching because the RecyclerView reads
                // getItemCount and binds from mods while it applies the notifications; going from
                // 3 to 5 mods, the two inserts must find 5 items.
                modsAdapter.mods = (List) it;
                result.dispatchUpdatesTo(modsAdapter);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();

        String paramCategory;
        // A missing bundle or key falls back to "", which then queries and logs an empty category.
        if (arguments == null || (paramCategory = arguments.getString("category")) == null) {
            paramCategory = "";
        }
        this.category = paramCategory;

        // Scoped to this fragment, so it survives configuration changes for as long as the
        // fragment does.
        ViewModel viewModel = new ViewModelProvider(this).get(ModsViewModel.class);
        Intrinsics.b(viewModel, "ViewModelProvider(this).get(VM::class.java)");
        this.viewModel = (ModsViewModel) (viewModel);

        // Starts empty; the first database emission fills it through the diff in
        // onActivityCreated, where it shows up as inserts.
        List mods = EmptyList.INSTANCE;

        // Receives the mod id from ModItemClickListener and navigates the root activity to that
        // mod's detail screen.
        final class ModClickHandler extends Lambda implements Function1 {
            ModClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                String modId = ((String) o);
                if (((String) modId) != null) {
                    ScreenHelpers.rootActivity(ModsFragment.this).navigateTo(new ModDetailScreen(modId));
                    return Unit.INSTANCE;
                }
                Intrinsics.f("modId");
                throw null;
            }

        }

        ModClickHandler clickHandler = new ModClickHandler();
        this.modsAdapter = new ModsAdapter(mods, clickHandler);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.f("inflater");
            throw null;
        }

        return inflater.inflate(R.layout.fragment_mods, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view; detaching it lets the destroyed list go.
        ((RecyclerView) requireView().findViewById(ViewIds.mods_rv)).setAdapter(null);
        // Cleared so that lookups for the next view start fresh rather than returning views of the
        // destroyed layout.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public static final class ModsFragmentCompanion {
        public ModsFragmentCompanion(DefaultConstructorMarker marker) {
        }


    }
}
