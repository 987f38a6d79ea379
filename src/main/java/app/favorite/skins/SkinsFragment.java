/*
 * Shows the user's favorite skins in a three-column grid that follows the database. onCreate
 * builds the adapter with an empty list and a handler that opens a skin's detail screen.
 * onActivityCreated wires up the RecyclerView and observes the skin DAO's favorites with the view
 * lifecycle owner. onDestroyView detaches the adapter and clears the view cache. The adapter lives
 * as long as the fragment, while the RecyclerView and its observer belong to one view at a time.
 */
package app.favorite.skins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.matercraft.modmapsmcpe.craftbuild.R;
import app.ViewIds;
import app.data.database.AppDbProvider;
import app.root.SkinDetailScreen;
import app.ui.decoration.StaggeredSpacingDecoration;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import q.p.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

public final class SkinsFragment extends Fragment {
    /**
     * Built once in onCreate and set on each new RecyclerView, so it keeps its last list when the
     * view is rebuilt.
     */
    public SkinAdapter skinsAdapter;
    public HashMap viewCache;
    public SkinsViewModel viewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenHelpers.rootActivity(this).logScreen("favorite/skins");

        // Checks viewCache for skins_rv before searching the root view. With no view from
        // getView(), nothing is stored and view stays null.
        int skinsRvId = ViewIds.skins_rv;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(skinsRvId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(skinsRvId);
                this.viewCache.put(skinsRvId, view);
            }
        }
        final RecyclerView skinsRV = (RecyclerView) view;
        // The span count 3 matches the one passed to StaggeredSpacingDecoration below.
        skinsRV.setLayoutManager(new GridLayoutManager(skinsRV.getContext(), 3));
        skinsRV.setAdapter(this.skinsAdapter);
        // A negative index appends this decoration after existing ones.
        skinsRV.addItemDecoration(new StaggeredSpacingDecoration(3, ScreenHelpers.dimenPx(skinsRV, R.dimen.grid_item_space)), -1);

        SkinsViewModel vm = this.viewModel;
        AppDbProvider.getDatabase().skinDao().observeFavorites().observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object set) {
                List skinsList = (List) set;
                SkinAdapter adapter = skinsAdapter;
                Intrinsics.b(skinsList, "it");
                // The diff must be computed before the adapter's list is replaced and dispatched
                // after. Old [A, B, C] and new [A, C] give a single removal at position 1;
                // swapping the list first would diff the new list against itself.
                DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new SkinDiffCallback(adapter, skinsList));
                Intrinsics.b(diff, "DiffUtil.calculateDiff(diffItemCallback)");
                adapter.skins = skinsList;
                diff.dispatchUpdatesTo(adapter);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModel baseViewModel = (new ViewModelProvider(this)).get(SkinsViewModel.class);
        Intrinsics.b(baseViewModel, "ViewModelProvider(this).get(VM::class.java)");
        this.viewModel = (SkinsViewModel)baseViewModel;
        // Starting empty means the first database emission is dispatched as insertions of every
        // favorite skin.
        EmptyList skins = EmptyList.INSTANCE;

        // Opens the detail screen of the clicked skin.
        final class FavoriteSkinHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                String skinId = (String) value;
                if(skinId == null) {
                    Intrinsics.f("skinId");
                    throw null;
                }
                // Besides the id, the detail screen receives the string "favorite" as its second
                // argument.
                ScreenHelpers.rootActivity(SkinsFragment.this).navigateTo(new SkinDetailScreen(skinId, "favorite"));
                return Unit.INSTANCE;
            }

            FavoriteSkinHandler() {
                super(1);
            }
        }
        FavoriteSkinHandler handler = new FavoriteSkinHandler();
        this.skinsAdapter = (new SkinAdapter((List)skins, handler));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(inflater == null) {
            Intrinsics.f("inflater");
            throw null;
        } else {
            return (View)inflater.inflate(R.layout.fragment_skins, container, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view; detaching it lets the destroyed list go.
        ((RecyclerView) requireView().findViewById(ViewIds.skins_rv)).setAdapter(null);
        // Emptying the cache drops the destroyed RecyclerView, so the next onActivityCreated looks
        // the list up again.
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }
}
