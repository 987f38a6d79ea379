/*
 * Shows the skins of one category in a three-column grid and opens a skin's detail screen when its
 * cell is tapped. onCreate reads the category from the arguments, gets the SkinsViewModel and
 * builds the adapter with an empty list. onActivityCreated wires the RecyclerView and observes the
 * repository's skins for that category, mapped through the repository's free divider. Each
 * emission is diffed against the adapter's current list before the list is swapped. The adapter
 * lives as long as the fragment, and onDestroyView detaches it from the RecyclerView.
 */
package skins.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.RootActivity;

import app.ViewIds;
import app.repository.SkinRepository;
import app.root.SkinDetailScreen;
import app.ui.decoration.StaggeredSpacingDecoration;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/** Skins screen with a simple {@link RecyclerView} and {@link SkinsAdapter}. */
public final class SkinsFragment extends Fragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Argument key under which CategoryFragmentFactory stores the category title.
     */
    static final String ARG_CATEGORY_NAME = "category";

    public SkinsViewModel viewModel;
    public SkinsAdapter skinsAdapter;
    public String category;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initialize fields
        Bundle arguments = getArguments();
        String argCategory;
        // A missing bundle or key leaves the category empty rather than null, so it can still go
        // to logScreen, the repository and SkinDetailScreen.
        if (arguments == null || (argCategory = arguments.getString(ARG_CATEGORY_NAME)) == null) {
            argCategory = "";
        }
        category = argCategory;

        viewModel = new ViewModelProvider(this).get(SkinsViewModel.class);

        // define callback for adapter
        final class SkinClickCallback extends Lambda<Unit> implements Function1<String, Unit> {
            SkinClickCallback() {
                super(1);
            }

            /**
             * Runs on a cell click with the tapped skin's id and navigates the root activity to
             * that skin's detail screen, carrying this fragment's category along.
             */
            @Override
            public Unit invoke(String skinId) {
                RootActivity activity = ScreenHelpers.rootActivity(SkinsFragment.this);
                activity.navigateTo(new SkinDetailScreen(skinId, category));
                return Unit.INSTANCE;
            }
        }
        SkinClickCallback skinClickCallback = new SkinClickCallback();

        // create adapter with initial (empty) data
        skinsAdapter = new SkinsAdapter(EmptyList.INSTANCE, skinClickCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_skins, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ScreenHelpers.rootActivity(this).logScreen("skins" + '/' + category);

        // look up the RecyclerView through the view cache
        int skinsRvId = ViewIds.skins_rv;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(skinsRvId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(skinsRvId);
                viewCache.put(skinsRvId, view);
            }
        }
        RecyclerView skinsRv = (RecyclerView) view;

        // Three columns, the same count that is given to the spacing decoration below.
        skinsRv.setLayoutManager(new GridLayoutManager(skinsRv.getContext(), 3));
        skinsRv.setAdapter(skinsAdapter);

        // add simple spacing decoration around RecyclerView items
        skinsRv.addItemDecoration(new StaggeredSpacingDecoration(3, ScreenHelpers.dimenPx(skinsRv, R.dimen.grid_item_space)), -1);

        // flow from SkinRepository to update adapter and it's RecyclerView after diffing
        LiveData skinsLiveData = viewModel.repository.observeSkins(category);
        // The repository's divider, wrapped by SkinFunctionAdapter for Transformations.map, turns
        // each emitted skins value into the list the observer below casts and diffs.
        Function1 freeDivider = SkinRepository.INSTANCE.getFreeDivider();
        LiveData placesLiveData = Transformations.map(skinsLiveData,
                freeDivider != null ? new SkinFunctionAdapter(freeDivider) : null);

        // Observing with the view lifecycle owner ends delivery when the view is destroyed, so a
        // recreated view does not pile up observers on the same LiveData.
        placesLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List skins = (List) o;

                SkinsAdapter adapter = skinsAdapter;

                // diff items in adapter with the emitted ones to find minimum of steps required to
                // update adapter
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SkinsDiffCallback(adapter, skins));

                // The list is swapped only after calculateDiff, because SkinsDiffCallback reads
                // adapter.skins as the old list; dispatching after the swap keeps getItemCount in
                // step with the notified changes.
                adapter.skins = skins;
                // dispatch update to adapter's data
                diffResult.dispatchUpdatesTo(adapter);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view; detaching it lets the destroyed list go.
        ((RecyclerView) requireView().findViewById(ViewIds.skins_rv)).setAdapter(null);
        // Cached views belong to the destroyed view, so the cache is emptied and onActivityCreated
        // looks them up again in the next view.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
