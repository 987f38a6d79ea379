/*
 * Builds the home screen: six horizontal lists (skins, servers, maps, mods, textures, wallpapers),
 * a native ad slot and twelve tap targets that open the full section screens. onCreate obtains the
 * HomeViewModel and creates all six adapters with empty lists and a HomeNavCallback each.
 * onCreateView inflates the layout, and onViewCreated wires one shared click listener.
 * onActivityCreated requests the ad, attaches layout managers, adapters and spacing to the lists,
 * and subscribes each adapter to its database LiveData. Views come through findCachedView, whose
 * map is emptied in onDestroyView and releaseViews so a recreated layout never gets views from an
 * older one.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.matercraft.modmapsmcpe.craftbuild.R;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.root.MapsScreen;
import app.root.ModsScreen;
import app.root.PageIds;
import app.root.ServersScreen;
import app.root.SkinsScreen;
import app.root.TexturesScreen;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.root.WallpapersScreen;
import app.ui.base.BaseToolbarFragment;
import app.ui.decoration.GridSpacingDecoration;
import app.util.ScreenHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.collections.CollectionsKt;

public final class HomeFragment extends BaseToolbarFragment {

    /**
     * Companion has no members; this static instance is built once when the class loads and holds
     * nothing.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Raw map from boxed view id to the View found for it, created on first use by findCachedView.
     * It can hold null values for ids absent from the layout, and it is emptied whenever the view
     * is torn down.
     */
    public HashMap viewCache = null;

    /**
     * Set in onCreate from the fragment's ViewModelStore; if it is still null when
     * onActivityCreated subscribes the lists, that method throws NullPointerException.
     */
    public HomeViewModel homeViewModel;

    /**
     * Each adapter is created once in onCreate and outlives any single view; onActivityCreated
     * attaches it to its list, and the matching observer replaces its item list on every database
     * change.
     */
    public SkinAdapter skinsAdapter;
    public ServerAdapter serversAdapter;
    public MapAdapter mapsAdapter;
    public ModAdapter modsAdapter;
    public TextureAdapter texturesAdapter;
    public WallpaperAdapter wallpapersAdapter;

    /**
     * Holds the loader built in onActivityCreated; each run of that method builds a new loader and
     * sends a new request.
     */
    public AdLoader adLoader;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreate and onViewCreated, so the adapters and the cached tap targets
        // already exist. The order is: log the screen, start the ad request, set up the six lists
        // one after another, and only once all six have adapters, subscribe them to the database.
        // A null adapter at any level stops setup there and throws NullPointerException from the
        // matching else branch.
        super.onActivityCreated(savedInstanceState);

        // The screen name "home" is passed to the root activity's logScreen.
        ScreenHelpers.rootActivity(this).logScreen("home");

        // The listeners below run later, when the request completes, so they look the ad view up
        // again and cope with the fragment having lost its context or view by then.
        AdLoader loader = new AdLoader.Builder(getContext(), "ca-app-pub-0000000000000000/0000000000")
            .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                    View adView = null;

                    Context context = HomeFragment.this.getContext();
                    // If the fragment is no longer attached, the loaded ad is dropped without
                    // being shown.
                    if (context != null) {
                        NativeTemplateStyle style = ScreenHelpers.nativeAdStyle(context);

                        View root = HomeFragment.this.getView();
                        if (root != null)
                            adView = root.findViewById(R.id.native_ad);

                        // A failed lookup leaves this null, and the ad is then skipped.
                        TemplateView templateView = (TemplateView) adView;
                        if (templateView != null) {
                            templateView.setStyles(style);
                            templateView.setNativeAd(ad);
                        }
                    }

                }
            })
            .withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed load hides the ad slot with GONE, so it takes no layout space; if
                    // the view is already gone nothing happens.
                    TemplateView adView = null;

                    View root = HomeFragment.this.getView();
                    if (root != null)
                        adView = (TemplateView) root.findViewById(R.id.native_ad);

                    TemplateView templateView = adView;
                    if (templateView != null)
                        templateView.setVisibility(View.GONE);

                }
            })
            .withNativeAdOptions((new NativeAdOptions.Builder()).build())
            .build();

        q.p.c.h.b(loader, "AdLoader.Builder(context\u2026d())\n            .build()");
        // Stored in the field before the request is made, so the loader stays reachable from the
        // fragment.
        adLoader = loader;

        if (adLoader != null) {
            // One request with default settings; the outcome arrives through the listeners built
            // above.
            adLoader.loadAd(((new AdRequest.Builder()).build()));
        } else {
            q.p.c.h.g("adLoader");
            throw null;
        }

        // The six list ids must name RecyclerViews in fragment_home, or these casts throw
        // ClassCastException.
        RecyclerView skinsList = (RecyclerView) this.findCachedView(ViewIds.skins_rv);
        skinsList.getContext();
        // Horizontal and not reversed, so each section scrolls sideways with its first item at the
        // start edge; the same setup repeats for all six lists.
        skinsList.setLayoutManager(new LinearLayoutManager(skinsList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Copied into a local so the null check and the setAdapter call see the same value.
        SkinAdapter skinAdapter = this.skinsAdapter;
        if (skinAdapter != null) {
            skinsList.setAdapter(skinAdapter);
            // Both spacings come from dimension resources converted to pixels, and all six lists
            // use the same two, so the rows line up.
            int skinsItemSpace = ScreenHelpers.dimenPx(skinsList, R.dimen.home_item_space);
            int skinsSideSpace = ScreenHelpers.dimenPx(skinsList, R.dimen.home_item_side_space);
            // An index of -1 tells RecyclerView to append this decoration after any already
            // present.
            skinsList.addItemDecoration(new GridSpacingDecoration(skinsItemSpace, skinsSideSpace), -1);
            RecyclerView serversList = (RecyclerView) this.findCachedView(ViewIds.servers_rv);
            serversList.getContext();
            serversList.setLayoutManager(new LinearLayoutManager(serversList.getContext(), LinearLayoutManager.HORIZONTAL, false));
            ServerAdapter serverAdapter = this.serversAdapter;
            if (serverAdapter != null) {
                serversList.setAdapter(serverAdapter);
                int serversItemSpace = ScreenHelpers.dimenPx(serversList, R.dimen.home_item_space);
                int serversSideSpace = ScreenHelpers.dimenPx(serversList, R.dimen.home_item_side_space);
                serversList.addItemDecoration(new GridSpacingDecoration(serversItemSpace, serversSideSpace), -1);
                RecyclerView mapsList = (RecyclerView) this.findCachedView(ViewIds.maps_rv);
                mapsList.getContext();
                mapsList.setLayoutManager(new LinearLayoutManager(mapsList.getContext(), LinearLayoutManager.HORIZONTAL, false));
                MapAdapter mapAdapter = this.mapsAdapter;
                if (mapAdapter != null) {
                    mapsList.setAdapter(mapAdapter);
                    int mapsItemSpace = ScreenHelpers.dimenPx(mapsList, R.dimen.home_item_space);
                    int mapsSideSpace = ScreenHelpers.dimenPx(mapsList, R.dimen.home_item_side_space);
                    mapsList.addItemDecoration(new GridSpacingDecoration(mapsItemSpace, mapsSideSpace), -1);
                    RecyclerView modsList = (RecyclerView) this.findCachedView(ViewIds.mods_rv);
                    modsList.getContext();
                    modsList.setLayoutManager(new LinearLayoutManager(modsList.getContext(), LinearLayoutManager.HORIZONTAL, false));
                    ModAdapter modAdapter = this.modsAdapter;
                    if (modAdapter != null) {
                        modsList.setAdapter(modAdapter);
                        int modsItemSpace = ScreenHelpers.dimenPx(modsList, R.dimen.home_item_space);
                        int modsSideSpace = ScreenHelpers.dimenPx(modsList, R.dimen.home_item_side_space);
                        modsList.addItemDecoration(new GridSpacingDecoration(modsItemSpace, modsSideSpace), -1);
                        RecyclerView texturesList = (RecyclerView) this.findCachedView(ViewIds.textures_rv);
                        texturesList.getContext();
                        texturesList.setLayoutManager(new LinearLayoutManager(texturesList.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        TextureAdapter textureAdapter = this.texturesAdapter;
                        if (textureAdapter != null) {
                            texturesList.setAdapter(textureAdapter);
                            int texturesItemSpace = ScreenHelpers.dimenPx(texturesList, R.dimen.home_item_space);
                            int texturesSideSpace = ScreenHelpers.dimenPx(texturesList, R.dimen.home_item_side_space);
                            texturesList.addItemDecoration(new GridSpacingDecoration(texturesItemSpace, texturesSideSpace), -1);
                            RecyclerView wallpapersList = (RecyclerView) this.findCachedView(ViewIds.wallpapers_rv);
                            wallpapersList.getContext();
                            wallpapersList.setLayoutManager(new LinearLayoutManager(wallpapersList.getContext(), LinearLayoutManager.HORIZONTAL, false));
                            WallpaperAdapter wallpaperAdapter = this.wallpapersAdapter;
                            if (wallpaperAdapter != null) {
                                wallpapersList.setAdapter(wallpaperAdapter);
                                int wallpapersItemSpace = ScreenHelpers.dimenPx(wallpapersList, R.dimen.home_item_space);
                                int wallpapersSideSpace = ScreenHelpers.dimenPx(wallpapersList, R.dimen.home_item_side_space);
                                wallpapersList.addItemDecoration(new GridSpacingDecoration(wallpapersItemSpace, wallpapersSideSpace), -1);
                                // Reached only when all six adapters exist; each nested
                                // homeViewModel check guards one more subscription.
                                if (this.homeViewModel != null) {
                                    // Only skins pass through SkinListMapper before reaching the
                                    // adapter. The other five lists take the DAO output unchanged.
                                    LiveData skins = Transformations.map(AppDbProvider.getDatabase().skinDao().getAll(), SkinListMapper.instance);
                                    q.p.c.h.b(skins, "Transformations.map(Skin\u2026eview }.take(5)\n        }");
                                    // Observing with the view lifecycle owner ends the
                                    // subscription when the view is destroyed, so updates stop
                                    // reaching a list that is gone.
                                    skins.observe(this.getViewLifecycleOwner(), new Observer() {
                                        @Override
                                        public void onChanged(Object value) {
                                            // The LiveData here is untyped, so each emitted list
                                            // arrives as Object and is cast back to List.
                                            List list = (List) value;
                                            SkinAdapter adapter = HomeFragment.this.skinsAdapter;
                                            if (adapter == null) {
                                                q.p.c.h.g("skinsAdapter");
                                                throw null;
                                            }
                                            q.p.c.h.b(list, "it");
                                            // SkinDiffCallback gets the adapter together with the
                                            // new list, so the diff is computed before
                                            // adapter.skins is replaced; the updates are
                                            // dispatched only after the swap, so the adapter
                                            // reports the new items when it rebinds.
                                            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SkinDiffCallback(adapter, list));
                                            q.p.c.h.b(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
                                            adapter.skins = list;
                                            diffResult.dispatchUpdatesTo(adapter);
                                        }
                                    });
                                    if (this.homeViewModel != null) {
                                        // Servers and each later list follow the same diff, swap,
                                        // dispatch sequence as skins, but observe the DAO's
                                        // LiveData directly.
                                        AppDbProvider.getDatabase().serverDao().getAll().observe(this.getViewLifecycleOwner(), new Observer() {
                                            @Override
                                            public void onChanged(Object value) {
                                                List list = (List) value;
                                                ServerAdapter adapter = HomeFragment.this.serversAdapter;
                                                if (adapter == null) {
                                                    q.p.c.h.g("serversAdapter");
                                                    throw null;
                                                }
                                                q.p.c.h.b(list, "it");
                                                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ServerDiffCallback(adapter, list));
                                                q.p.c.h.b(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
                                                adapter.servers = list;
                                                diffResult.dispatchUpdatesTo(adapter);
                                            }
                                        });
                                        if (this.homeViewModel != null) {
                                            AppDbProvider.getDatabase().mapDao().getAll().observe(this.getViewLifecycleOwner(), new Observer() {
                                                @Override
                                                public void onChanged(Object value) {
                                                    List list = (List) value;
                                                    MapAdapter adapter = HomeFragment.this.mapsAdapter;
                                                    if (adapter == null) {
                                                        q.p.c.h.g("mapsAdapter");
                                                        throw null;
                                                    }
                                                    q.p.c.h.b(list, "it");
                                                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MapDiffCallback(adapter, list));
                                                    q.p.c.h.b(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
                                                    adapter.maps = list;
                                                    diffResult.dispatchUpdatesTo(adapter);
                                                }
                                            });
                                            if (this.homeViewModel != null) {
                                                AppDbProvider.getDatabase().modDao().getAll().observe(this.getViewLifecycleOwner(), new Observer() {
                                                    @Override
                                                    public void onChanged(Object value) {
                                                        List list = (List) value;
                                                        ModAdapter adapter = HomeFragment.this.modsAdapter;
                                                        if (adapter == null) {
                                                            q.p.c.h.g("modsAdapter");
                                                            throw null;
                                                        }
                                                        q.p.c.h.b(list, "it");
                                                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ModDiffCallback(adapter, list));
                                                        q.p.c.h.b(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
                                                        adapter.mods = list;
                                                        diffResult.dispatchUpdatesTo(adapter);
                                                    }
                                                });
                                                if (this.homeViewModel != null) {
                                                    AppDbProvider.getDatabase().textureDao().getAll().observe(this.getViewLifecycleOwner(), new Observer() {
                                                        @Override
                                                        public void onChanged(Object value) {
                                                            List list = (List) value;
                                                            TextureAdapter adapter = HomeFragment.this.texturesAdapter;
                                                            if (adapter == null) {
                                                                q.p.c.h.g("texturesAdapter");
                                                                throw null;
                                                            }
                                                            q.p.c.h.b(list, "it");
                                                            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TextureDiffCallback(adapter, list));
                                                            q.p.c.h.b(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
                                                            adapter.textures = list;
                                                            diffResult.dispatchUpdatesTo(adapter);
                                                        }
                                                    });
                                                    if (this.homeViewModel != null) {
                                                        AppDbProvider.getDatabase().wallpaperDao().getAll().observe(this.getViewLifecycleOwner(), new Observer() {
                                                            @Override
                                                            public void onChanged(Object value) {
                                                                List list = (List) value;
                                                                WallpaperAdapter adapter = HomeFragment.this.wallpapersAdapter;
                                                                if (adapter == null) {
                                                                    q.p.c.h.g("wallpapersAdapter");
                                                                    throw null;
                                                                }
                                                                q.p.c.h.b(list, "it");
                                                                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new WallpaperDiffCallback(adapter, list));
                                                                q.p.c.h.b(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
                                                                adapter.wallpapers = list;
                                                                diffResult.dispatchUpdatesTo(adapter);
                                                            }
                                                        });
                                                    } else {
                                                        q.p.c.h.g("viewModel");
                                                        throw null;
                                                    }
                                                } else {
                                                    q.p.c.h.g("viewModel");
                                                    throw null;
                                                }
                                            } else {
                                                q.p.c.h.g("viewModel");
                                                throw null;
                                            }
                                        } else {
                                            q.p.c.h.g("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        q.p.c.h.g("viewModel");
                                        throw null;
                                    }
                                } else {
                                    q.p.c.h.g("viewModel");
                                    throw null;
                                }
                            } else {
                                q.p.c.h.g("wallpapersAdapter");
                                throw null;
                            }
                        } else {
                            q.p.c.h.g("texturesAdapter");
                            throw null;
                        }
                    } else {
                        q.p.c.h.g("modsAdapter");
                        throw null;
                    }
                } else {
                    q.p.c.h.g("mapsAdapter");
                    throw null;
                }
            } else {
                q.p.c.h.g("serversAdapter");
                throw null;
            }
        } else {
            // Reached only when skinsAdapter is null; at that point the skins list has a layout
            // manager and no later list has been touched.
            q.p.c.h.g("skinsAdapter");
            throw null;
        }
    }

    /**
     * One toolbar configuration per fragment instance, returned by getConfig, with the app name
     * string and R.id.page_home as the page id; the remaining option values go to
     * ToolbarOptions.Options exactly as written.
     */
    public final ToolbarState config = new ToolbarState(
        new ToolbarOptions.Options(
            R.string.app_name,
            false,
            false,
            true,
            false,
            null,
            32
        ),
        new PageIds.PageId(R.id.page_home)
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No view exists yet, so this method touches no views: it only obtains the view model and
        // builds the adapters.
        super.onCreate(savedInstanceState);

        // Reuses the view model kept in this fragment's store, or creates and stores a new one
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        String canonicalName = HomeViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            // getCanonicalName returns null for local and anonymous classes, and without a name no
            // key can be formed.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<HomeViewModel> viewModelClass = HomeViewModel.class;
        // This is the key ViewModelProvider.get(Class) would build,
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.home.HomeViewModel", so any other
        // request for HomeViewModel through this fragment's store returns the same instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = new ViewModelProvider(store, factory).get(key, viewModelClass);
        q.p.c.h.b(viewModel, "ViewModelProvider(this).get(VM::class.java)");
        this.homeViewModel = (HomeViewModel) viewModel;

        // The second argument to each HomeNavCallback selects the detail screen it opens. 0 to 5
        // must stay aligned with the switch in HomeNavCallback.invoke: skins, servers, maps, mods,
        // textures, wallpapers.
        this.skinsAdapter = new SkinAdapter(
            Collections.emptyList(),
            new HomeNavCallback(0, this)
        );
        // Like the skins adapter above, each adapter starts with an empty list and shows rows only
        // after its observer in onActivityCreated delivers the first database list.
        this.serversAdapter = new ServerAdapter(
            Collections.emptyList(),
            new HomeNavCallback(1, this)
        );
        this.mapsAdapter = new MapAdapter(
            Collections.emptyList(),
            new HomeNavCallback(2, this)
        );
        this.modsAdapter = new ModAdapter(
            Collections.emptyList(),
            new HomeNavCallback(3, this)
        );
        this.texturesAdapter = new TextureAdapter(
            Collections.emptyList(),
            new HomeNavCallback(4, this)
        );
        this.wallpapersAdapter = new WallpaperAdapter(
            Collections.emptyList(),
            new HomeNavCallback(5, this)
        );

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (inflater != null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself; a null inflater throws NullPointerException instead.
            return inflater.inflate(R.layout.fragment_home, container, false);
        } else {
            q.p.c.h.f("inflater");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapters outlive the view; detaching them lets the destroyed lists go.
        for (int list : new int[] {ViewIds.skins_rv, ViewIds.servers_rv, ViewIds.maps_rv, ViewIds.mods_rv, ViewIds.textures_rv, ViewIds.wallpapers_rv}) {
            ((RecyclerView) requireView().findViewById(list)).setAdapter(null);
        }
        // Without this, findCachedView would keep handing out views of the destroyed layout after
        // a new one is inflated.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view throws NullPointerException before the superclass sees it.
        if (view != null) {
            super.onViewCreated(view, savedInstanceState);
            // One listener serves all twelve targets and picks the screen by the tapped view's id.
            // For example, a tap on mods_item_wrap or on mods_view_btn opens ModsScreen, and any
            // other id does nothing.
            View.OnClickListener clickListener = (View receiver) -> {
                q.p.c.h.b(receiver, "it");

                switch (receiver.getId()) {
                    case R.id.maps_item_wrap:
                    case R.id.maps_view_btn:
                        ScreenHelpers.rootActivity(this).navigateTo(new MapsScreen());
                        break;
                    case R.id.mods_item_wrap:
                    case R.id.mods_view_btn:
                        ScreenHelpers.rootActivity(this).navigateTo(new ModsScreen());
                        break;
                    case R.id.servers_item_wrap:
                    case R.id.servers_view_btn:
                        ScreenHelpers.rootActivity(this).navigateTo(new ServersScreen());
                        break;
                    case R.id.skins_item_wrap:
                    case R.id.skins_view_btn:
                        ScreenHelpers.rootActivity(this).navigateTo(new SkinsScreen());
                        break;
                    case R.id.textures_item_wrap:
                    case R.id.textures_view_btn:
                        ScreenHelpers.rootActivity(this).navigateTo(new TexturesScreen());
                        break;
                    case R.id.wallpapers_item_wrap:
                    case R.id.wallpapers_view_btn:
                        ScreenHelpers.rootActivity(this).navigateTo(new WallpapersScreen());
                        break;

                    default:
                        break;
                }
            };

            // Two targets per section, a wrapper and a button, twelve in all, and these lookups
            // also fill viewCache. If an id is absent from the layout, findCachedView returns null
            // and setOnClickListener below throws NullPointerException.
            for (View itemView : CollectionsKt.listOf(
                new View[]{
                    (FrameLayout) findCachedView(ViewIds.skins_item_wrap),
                    (FrameLayout) findCachedView(ViewIds.servers_item_wrap),
                    (FrameLayout) findCachedView(ViewIds.maps_item_wrap),
                    (FrameLayout) findCachedView(ViewIds.mods_item_wrap),
                    (FrameLayout) findCachedView(ViewIds.textures_item_wrap),
                    (FrameLayout) findCachedView(ViewIds.wallpapers_item_wrap),

                    (Button) findCachedView(ViewIds.skins_view_btn),
                    (Button) findCachedView(ViewIds.servers_view_btn),
                    (Button) findCachedView(ViewIds.maps_view_btn),
                    (Button) findCachedView(ViewIds.mods_view_btn),
                    (Button) findCachedView(ViewIds.textures_view_btn),
                    (Button) findCachedView(ViewIds.wallpapers_view_btn)
                }
            )) {
                itemView.setOnClickListener(clickListener);
            }

        } else {
            q.p.c.h.f("view");
            throw null;
        }
    }

    @Override
    public void releaseViews() {
        // Only empties the view cache, so later lookups search the current layout.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public ToolbarState getConfig() {
        // Always the single instance built at construction.
        return this.config;
    }

    public static final class Companion {
        /**
         * Keeps no state and ignores the marker argument.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    // Looks views up once per id and keeps them until the cache is cleared
    public View findCachedView(int id) {
        // Created lazily, so lookups work on the first call and after any clear.
        if (this.viewCache == null)
            this.viewCache = new HashMap();

        View view;
        view = (View) this.viewCache.get(id);
        // A cached null also lands here, so an id missing from the layout is searched again on
        // every call instead of being remembered.
        if (view == null) {
            view = this.getView();
            // Before onCreateView or after the view is gone there is nothing to search; null is
            // returned and nothing is cached.
            if (view == null)
                return null;
            view = view.findViewById(id);
            // Keyed by the boxed id, and the entry stays until onDestroyView or releaseViews
            // clears the map.
            viewCache.put(id, view);
        }
        return view;
    }
}
