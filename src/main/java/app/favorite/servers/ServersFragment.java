/*
 * Shows the user's favorite servers in a two-column grid that follows the database. onCreate
 * builds the adapter with an empty list and a handler that opens a server's detail screen.
 * onActivityCreated wires up the RecyclerView and observes the DAO's favorites with the view
 * lifecycle owner. onDestroyView detaches the adapter and clears the view cache. The adapter
 * outlives each view, while the RecyclerView and its observer belong to one view at a time.
 */
package app.favorite.servers;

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
import app.root.ServerDetailScreen;
import app.ui.decoration.StaggeredSpacingDecoration;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import q.p.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;

public final class ServersFragment extends Fragment {
    /**
     * Created once in onCreate and attached to each new RecyclerView, so it keeps its last list
     * when the view is rebuilt.
     */
    public ServerAdapter serversAdapter;
    public HashMap viewCache;
    public ServersViewModel viewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenHelpers.rootActivity(this).logScreen("favorite/servers");

        // Looks servers_rv up in viewCache first and falls back to the root view. When getView()
        // is null, nothing is cached and view stays null.
        int serversRvId = ViewIds.servers_rv;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(serversRvId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(serversRvId);
                this.viewCache.put(serversRvId, view);
            }
        }
        final RecyclerView serversRV = (RecyclerView) view;
        // The span count 2 is also given to StaggeredSpacingDecoration below; the two values are
        // kept equal.
        serversRV.setLayoutManager(new GridLayoutManager(serversRV.getContext(), 2));
        serversRV.setAdapter(this.serversAdapter);
        // Index -1 appends the decoration after any already present.
        serversRV.addItemDecoration(new StaggeredSpacingDecoration(2, ScreenHelpers.dimenPx(serversRV, R.dimen.grid_item_space)), -1);

        ServersViewModel vm = this.viewModel;
        AppDbProvider.getDatabase().serverDao().observeFavorites().observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object set) {
                List serversList = (List) set;
                ServerAdapter adapter = serversAdapter;
                Intrinsics.b(serversList, "it");
                // Order matters: the diff is computed while the adapter still holds the old list,
                // the list is then swapped, and only then are updates dispatched. Old [A, B] and
                // new [B] thus produce one removal at position 0. Swapping first would compare the
                // new list with itself and report nothing.
                DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ServerDiffCallback(adapter, serversList));
                Intrinsics.b(diff, "DiffUtil.calculateDiff(diffItemCallback)");
                adapter.servers = serversList;
                diff.dispatchUpdatesTo(adapter);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModel baseViewModel = (new ViewModelProvider(this)).get(ServersViewModel.class);
        Intrinsics.b(baseViewModel, "ViewModelProvider(this).get(VM::class.java)");
        this.viewModel = (ServersViewModel)baseViewModel;
        // The adapter starts empty, so the first emission from the database arrives as insertions
        // of every favorite.
        EmptyList servers = EmptyList.INSTANCE;

        // Opens the detail screen of the clicked server.
        final class FavoriteServerHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                String serverId = (String) value;
                if(serverId == null) {
                    Intrinsics.f("serverId");
                    throw null;
                }
                ScreenHelpers.rootActivity(ServersFragment.this).navigateTo(new ServerDetailScreen(serverId));
                return Unit.INSTANCE;
            }

            FavoriteServerHandler() {
                super(1);
            }
        }
        FavoriteServerHandler handler = new FavoriteServerHandler();
        this.serversAdapter = (new ServerAdapter((List)servers, handler));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(inflater == null) {
            Intrinsics.f("inflater");
            throw null;
        } else {
            return (View)inflater.inflate(R.layout.fragment_servers, container, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view; detaching it lets the destroyed list go.
        ((RecyclerView) requireView().findViewById(ViewIds.servers_rv)).setAdapter(null);
        // Clearing drops the reference to the destroyed RecyclerView so that onActivityCreated
        // resolves the next view afresh.
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }
}
