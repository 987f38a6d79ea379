/*
 * Shows the user's favorite textures in a two-column grid driven by a live database query.
 * onCreate builds the adapter with an empty list and a callback that opens a texture's detail
 * screen; onActivityCreated sets up the RecyclerView and observes favorites, diffing each emission
 * against the adapter's current list; onDestroyView detaches the adapter and clears the view
 * cache. The adapter and the list it holds outlive the view, while a new observer is registered
 * every time the view is rebuilt.
 */
package app.favorites.textures;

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
import app.root.TextureDetailScreen;
import app.ui.decoration.StaggeredSpacingDecoration;
import app.util.ScreenHelpers;

import com.matercraft.modmapsmcpe.craftbuild.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class TexturesFragment extends Fragment {
    public TexturesViewModel viewModel;
    public TexturesAdapter texturesAdapter;
    /**
     * Maps view ids to views under the fragment's root; emptied in onDestroyView so a later view
     * never gets entries from a destroyed one.
     */
    public HashMap viewCache;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenHelpers.rootActivity(this).logScreen("favorite/textures");
        int texturesRv = ViewIds.textures_rv;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(texturesRv);
        // Without a root view the lookup yields null and nothing is cached.
        if (view == null) {
            View root = getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(texturesRv);
                viewCache.put(texturesRv, view);
            }
        }
        RecyclerView recyclerView = (RecyclerView) view;
        // The span count of 2 matches the count given to the spacing decoration below; change both
        // together.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(texturesAdapter);
        // Index -1 appends the decoration after any already on the list; the spacing is the
        // grid_item_space dimension converted to pixels.
        recyclerView.addItemDecoration(new StaggeredSpacingDecoration(2, ScreenHelpers.dimenPx(recyclerView, R.dimen.grid_item_space)), -1);
        // Tied to the view lifecycle owner, so updates stop when the view is destroyed and resume
        // with a fresh observer when it is recreated.
        AppDbProvider.getDatabase().textureDao().observeFavorites().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                TexturesAdapter texturesAdapter = TexturesFragment.this.texturesAdapter;
                // Order matters: the diff reads the old list from the adapter, so it runs first;
                // the list is swapped before dispatch so the notified positions line up with the
                // new contents.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new TextureDiffCallback(texturesAdapter, list));
                texturesAdapter.textures = list;
                result.dispatchUpdatesTo(texturesAdapter);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is empty; it is fetched from a provider scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(TexturesViewModel.class);
        // Starts empty until the database observer delivers its first list.
        List<app.skin.model.Texture> emptyList = (List) EmptyList.INSTANCE;
        final class OpenTextureDetail extends Lambda<Unit> implements Function1<String, Unit> {
            @Override
            public Unit invoke(String textureId) {
                // Asks the root activity to navigate to the detail screen for the clicked texture
                // id.
                ScreenHelpers.rootActivity(TexturesFragment.this).navigateTo(new TextureDetailScreen(textureId));
                return Unit.INSTANCE;
            }

            public OpenTextureDetail() {
                // Arity 1 matches the single id argument of Function1.
                super(1);
            }
        }
        OpenTextureDetail listener = new OpenTextureDetail();
        texturesAdapter = new TexturesAdapter(emptyList, listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_textures, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view; detaching it lets the destroyed list go.
        ((RecyclerView) requireView().findViewById(ViewIds.textures_rv)).setAdapter(null);
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
