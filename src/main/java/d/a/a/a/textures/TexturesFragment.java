/*
 * Shows the textures of one category as a two-column grid. onCreate reads the category title from
 * the arguments and builds the view model and the adapter once, starting from an empty list.
 * onActivityCreated runs after onCreateView: it logs the screen, wires the RecyclerView and
 * observes the database query for that category, diffing each result against the adapter's current
 * list. Tapping a card opens TextureDetailScreen for the texture id, and onDestroyView detaches
 * the adapter and drops cached views so the next view starts fresh.
 */
package d.a.a.a.textures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.root.TextureDetailScreen;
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

public final class TexturesFragment extends Fragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Child views of the current fragment view keyed by id; cleared in onDestroyView so a
     * recreated view never gets a stale child.
     */
    public HashMap viewCache;
    public TexturesAdapter adapter;
    public TexturesViewModel viewModel;
    /**
     * Category title from the arguments; it is an empty string when none was given, so it is
     * non-null once onCreate has run.
     */
    public String category;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Inner, not static, because it reaches the fragment to find the root activity; one instance
     * is made in onCreate with the adapter.
     */
    final class TextureSelectHandler extends Lambda<Unit> implements Function1<String, Unit> {
        @Override
        public Unit invoke(String s) {
            if(s != null) {
                ScreenHelpers.rootActivity(TexturesFragment.this).navigateTo(new TextureDetailScreen(s));
            } else {
                Intrinsics.f("textureId");
                throw null;
            }
            return Unit.INSTANCE;
        }

        TextureSelectHandler() {
            super(1);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        RootActivity rootActivity = ScreenHelpers.rootActivity(this);
        // The screen name joins the prefix and the category with a slash, e.g. category "stone" is
        // logged as textures/stone.
        StringBuilder sb = new StringBuilder();
        sb.append("textures");
        sb.append('/');
        String str = this.category;
        if (str != null) {
            sb.append(str);
            rootActivity.logScreen(sb.toString());
            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.textures_rv);
            // Two columns; the same count is passed to StaggeredSpacingDecoration below, together
            // with the grid_item_space dimension in pixels.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            TexturesAdapter texturesAdapter = this.adapter;
            if (texturesAdapter != null) {
                recyclerView.setAdapter(texturesAdapter);
                // Index -1 appends the decoration; each onCreateView inflates a new RecyclerView,
                // so decorations do not pile up across view recreations.
                recyclerView.addItemDecoration(new StaggeredSpacingDecoration(2, ScreenHelpers.dimenPx(recyclerView, R.dimen.grid_item_space)), -1);
                TexturesViewModel texturesViewModel = this.viewModel;
                if (texturesViewModel != null) {
                    String str2 = this.category;
                    if (str2 != null) {
                        if (str2 == null) {
                            Intrinsics.f("category");
                            throw null;
                        } else if (texturesViewModel.repository != null) {
                            // Observing with the view lifecycle owner ends delivery when the view
                            // is destroyed, so a recreated view registers one fresh observer
                            // rather than stacking them.
                            AppDbProvider.getDatabase().textureDao().getTexturesByCategory(str2).observe(getViewLifecycleOwner(), new Observer() {
                                @Override
                                public void onChanged(Object o) {
                                    List list = (List) o;
                                    TexturesAdapter texturesAdapter = TexturesFragment.this.adapter;
                                    if (texturesAdapter == null) {
                                        Intrinsics.g("texturesAdapter");
                                        throw null;
                                    }
                                    Intrinsics.b(list, "it");
                                    // The diff must run before the list is swapped, because
                                    // TextureDiffCallback reads the adapter's textures field as
                                    // the old list; e.g. old [a, b] and new [b, c] by id yield one
                                    // removal and one insertion.
                                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TextureDiffCallback(texturesAdapter, list));
                                    Intrinsics.b(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
                                    texturesAdapter.textures = list;
                                    diffResult.dispatchUpdatesTo(texturesAdapter);
                                }
                            });
                        } else {
                            throw null;
                        }
                    } else {
                        Intrinsics.g("category");
                        throw null;
                    }
                } else {
                    Intrinsics.g("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.g("texturesAdapter");
                throw null;
            }
        } else {
            Intrinsics.g("category");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Missing arguments and a missing key both fall back to an empty category.
        if (arguments == null || (str = arguments.getString("category")) == null) {
            str = "";
        }
        this.category = str;
        ViewModel model = new ViewModelProvider(this).get(TexturesViewModel.class);
        Intrinsics.b(model, "ViewModelProvider(this).get(VM::class.java)");
        this.viewModel = (TexturesViewModel) model;
        // Built here rather than with the view, so the adapter and its last list survive view
        // recreation; the grid stays empty until the first query result arrives.
        this.adapter = new TexturesAdapter(EmptyList.INSTANCE, new TextureSelectHandler());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            return layoutInflater.inflate(R.layout.fragment_textures, viewGroup, false);
        }
        Intrinsics.f("inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view; detaching it lets the destroyed list go.
        ((RecyclerView) requireView().findViewById(ViewIds.textures_rv)).setAdapter(null);
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null when there is no view yet or any longer; otherwise the first lookup per id is
     * stored and reused.
     */
    private View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
