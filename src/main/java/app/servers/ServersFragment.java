/*
 * Shows the servers of one category in a two-column grid. onCreate reads the category from the
 * arguments and builds the adapter with an empty list and a click handler that opens the server's
 * detail screen. onActivityCreated needs both of these ready: it logs the screen, wires the
 * RecyclerView and starts observing the database query for that category. Each emitted list is
 * diffed against the adapter's current list, then the list is swapped and the changes are
 * dispatched. onDestroyView detaches the adapter and empties the view cache.
 */
package app.servers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.root.ServerDetailScreen;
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
import q.p.c.h;

public final class ServersFragment extends Fragment {
    public static final class ServersFragmentCompanion {
    }

    public static final ServersFragmentCompanion Companion = new ServersFragmentCompanion();

    /**
     * Maps view ids to views found under this fragment's view. It is cleared in onDestroyView, so
     * a recreated view is searched afresh.
     */
    public HashMap viewCache;
    /**
     * Set in onCreate; when the argument is absent it becomes the empty string rather than null.
     */
    public String category;
    public ServersViewModel viewModel;
    public ServersAdapter serversAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RootActivity activity = ScreenHelpers.rootActivity(this);
        String currentCategory = this.category;
        if (currentCategory == null) {
            h.g("category");
            throw null;
        }
        // Logged as "servers/" plus the category, so a category "A" logs "servers/A".
        activity.logScreen("servers/" + currentCategory);
        int serversRv = ViewIds.servers_rv;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // Finds servers_rv through the cache. When there is no view yet, nothing is cached and the
        // cast below receives null.
        View findViewById = (View) viewCache.get(serversRv);
        if (findViewById == null) {
            View view = getView();
            if (view == null) {
                findViewById = null;
            } else {
                findViewById = view.findViewById(serversRv);
                viewCache.put(serversRv, findViewById);
            }
        }
        RecyclerView recyclerView = (RecyclerView) findViewById;
        // Two columns, matching the span count 2 given to the spacing decoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        ServersAdapter serversAdapter = this.serversAdapter;
        if (serversAdapter == null) {
            h.g("serversAdapter");
            throw null;
        }
        recyclerView.setAdapter(serversAdapter);
        // Index -1 appends this decoration after any decorations already added.
        recyclerView.addItemDecoration(new StaggeredSpacingDecoration(2, ScreenHelpers.dimenPx(recyclerView, R.dimen.grid_item_space)), -1);
        ServersViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            h.g("viewModel");
            throw null;
        }
        String selectedCategory = this.category;
        if (selectedCategory == null) {
            h.g("category");
            throw null;
        }
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed, and
        // a recreated view starts its own observation instead of stacking observers.
        AppDbProvider.getDatabase().serverDao().getServersByCategory(selectedCategory).observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object t) {
                final List servers = (List) t;
                ServersAdapter serversAdapter = ServersFragment.this.serversAdapter;
                if (serversAdapter == null) {
                    h.g("serversAdapter");
                    throw null;
                }
                h.b(servers, "it");
                // The callback reads the old side from serversAdapter.servers, so the diff is
                // calculated first. For example, old [a, b] and new [b, c] give a removal of a and
                // an insertion of c, with b kept.
                ServersDiffCallback diffCallback = new ServersDiffCallback(serversAdapter, servers);
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
                h.b(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
                // The list is swapped before dispatch, because the notifications make RecyclerView
                // query getItemCount and rebind from the adapter's current list.
                serversAdapter.servers = servers;
                diffResult.dispatchUpdatesTo(serversAdapter);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        String category;
        // Both missing arguments and a missing key fall back to "".
        if (bundle == null || (category = bundle.getString("category")) == null) {
            category = "";
        }
        this.category = category;
        // Scoped to this fragment, so the same ServersViewModel is returned across configuration
        // changes.
        ViewModel model = new ViewModelProvider(this).get(ServersViewModel.class);
        h.b(model, "ViewModelProvider(this).get(VM::class.java)");
        this.viewModel = (ServersViewModel) model;
        // The adapter starts empty; the first database emission fills it through the diff in
        // onActivityCreated.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Opens the detail screen of the clicked server
        final class OpenServerDetail extends kotlin.jvm.internal.Lambda<Unit> implements Function1<String, Unit> {
            OpenServerDetail() {
                super(1);
            }

            @Override
            public Unit invoke(String serverId) {
                if (serverId == null) {
                    h.f("serverId");
                    throw null;
                }
                ScreenHelpers.rootActivity(ServersFragment.this).navigateTo(new ServerDetailScreen(serverId));
                return Unit.INSTANCE;
            }
        }
        this.serversAdapter = new ServersAdapter(emptyList, new OpenServerDetail());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        if (inflater == null) {
            h.f("inflater");
            throw null;
        }
        // attachToRoot is false; the fragment manager adds the returned view to the container.
        return inflater.inflate(R.layout.fragment_servers, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view; detaching it lets the destroyed list go.
        ((RecyclerView) requireView().findViewById(ViewIds.servers_rv)).setAdapter(null);
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
