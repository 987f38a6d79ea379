/*
 * Detail screen for one server item, whose id arrives in the fragment arguments. onCreate reads
 * the id. onViewCreated wires the unlock button, the preview pager with its dot indicator and the
 * horizontal similar-servers list. onActivityCreated starts a native ad load, creates
 * ServerViewModel and observes the item in the database. ServerObserver fills the views on each
 * emission and starts a fresh query for the similar items, whose results SimilarServersObserver
 * diffs into the adapter. Views are reached through findViewCached, an id-to-view map that is
 * emptied when the view is destroyed.
 */
package app.server.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.RatioViewPager;
import com.whinc.widget.ratingbar.RatingBar;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.root.PageIds;
import app.root.ServerDetailScreen;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.skin.model.Server;
import app.ui.base.BaseToolbarFragment;
import app.ui.decoration.GridSpacingDecoration;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import me.relex.circleindicator.CircleIndicator;

import unnamed.ServerItemListener;

public final class ServerFragment extends BaseToolbarFragment {
    /**
     * Fixed toolbar setup built once per fragment instance, with the title_server string as the
     * title, and handed out unchanged by getConfig.
     */
    public final ToolbarState toolbarConfig = new ToolbarState(new ToolbarOptions.Options(Integer.valueOf(R.string.title_server), true, false, true, false, null, 32), PageIds.Hidden.INSTANCE);
    /**
     * Created lazily by findViewCached and cleared in onDestroyView and releaseViews, so views
     * from a destroyed layout are not handed out for a new one.
     */
    public HashMap viewCache;
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onActivityCreated, which also starts its single load request.
     */
    public AdLoader adLoader;
    /**
     * Created in onViewCreated. ServerObserver replaces its images list on each item emission, so
     * the observer must not run before onViewCreated.
     */
    public ServerImagePagerAdapter previewAdapter;
    public SimilarServersAdapter similarAdapter;
    /** The similar items' query for the shown item, replaced when the item changes. */
    public LiveData<List<Server>> similarItems;
    public ServerViewModel viewModel;
    /**
     * Set in onCreate from the serverId argument. A bundle without that key fails there, before
     * any view exists.
     */
    public String serverId;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Static accessor used from the unlock callback. It throws
     * UninitializedPropertyAccessException if it is called before onActivityCreated has assigned
     * the model.
     */
    public static final ServerViewModel getViewModel(ServerFragment fragment) {
        ServerViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ScreenHelpers.rootActivity(this).logScreen("server");
        // Both ad callbacks may arrive after the fragment has lost its context or view, hence the
        // null checks. On success the ad is styled and placed in the native_ad template. On
        // failure that template is hidden, so the layout leaves no empty ad slot.
        AdLoader build = new AdLoader.Builder(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                Context context = ServerFragment.this.getContext();
                if (context != null) {
                    NativeTemplateStyle style = ScreenHelpers.nativeAdStyle(context);
                    View view = ServerFragment.this.getView();
                    if (view != null) {
                        // Looked up on the current root view rather than through findViewCached.
                        TemplateView templateView = (TemplateView) view.findViewById(R.id.native_ad);
                        if (templateView != null) {
                            templateView.setStyles(style);
                            templateView.setNativeAd(ad);
                        }
                    }
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                View view = ServerFragment.this.getView();
                if (view != null) {
                    View templateView = view.findViewById(R.id.native_ad);
                    if (templateView != null) {
                        templateView.setVisibility(View.GONE);
                    }
                }
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        Intrinsics.checkExpressionValueIsNotNull(build, "AdLoader.Builder(context\u2026d())\n            .build()");
        this.adLoader = build;
        if (build == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adLoader");
            throw null;
        }
        build.loadAd(new AdRequest.Builder().build());
        // ViewModelProvider(this) scopes the model to this fragment's ViewModelStore. A
        // configuration change that recreates the fragment therefore gets the same instance back.
        ServerViewModel model = new ViewModelProvider(this).get(ServerViewModel.class);
        this.viewModel = model;
        String str = this.serverId;
        if (str != null) {
            // Observing with the view lifecycle owner ties the subscription to the current view.
            // ServerObserver gets the current row once the view is active, and again on each later
            // change.
            AppDbProvider.getDatabase().serverDao().getServer(str).observe(getViewLifecycleOwner(), new ServerObserver());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("serverId");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if the fragment was created with no bundle at all. A bundle
        // lacking serverId reaches the throwNpe branch.
        String string = requireArguments().getString("serverId");
        if (string != null) {
            this.serverId = string;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_server, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ((LinearLayout) findViewCached(ViewIds.unlock_wrap)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                if (ScreenHelpers.rootActivity(ServerFragment.this).rewardedLoading) {
                    ScreenHelpers.toast(ServerFragment.this, R.string.root_ad_loading);
                } else {
                    // Unlock the server once the ad has been shown
                    ScreenHelpers.rootActivity(ServerFragment.this).showRewardedAd(() -> {
                        ServerViewModel serverViewModel = getViewModel(ServerFragment.this);
                        String id = ServerFragment.this.serverId;
                        if (id == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serverId");
                            throw null;
                        }
                        ScreenHelpers.launch(ViewModelKt.getViewModelScope(serverViewModel), Dispatchers.getIO(), null, new UnlockServerCoroutine(serverViewModel, id, null), 2, null);
                        return Unit.INSTANCE;
                    });
                }
            }
        });
        // The circle indicator registers its data-set observer on this adapter, so its dot count
        // follows the notifyDataSetChanged calls that ServerObserver makes.
        ServerImagePagerAdapter serverImagePagerAdapter = new ServerImagePagerAdapter();
        this.previewAdapter = serverImagePagerAdapter;
        RatioViewPager ratioViewPager = (RatioViewPager) findViewCached(ViewIds.preview_pager);
        Intrinsics.checkExpressionValueIsNotNull(ratioViewPager, "preview_pager");
        if (serverImagePagerAdapter != null) {
            ratioViewPager.setAdapter(serverImagePagerAdapter);
            ((CircleIndicator) findViewCached(ViewIds.circle_indicator)).setViewPager((RatioViewPager) findViewCached(ViewIds.preview_pager));
            ServerImagePagerAdapter serverImagePagerAdapter2 = this.previewAdapter;
            if (serverImagePagerAdapter2 != null) {
                serverImagePagerAdapter2.registerDataSetObserver(((CircleIndicator) findViewCached(ViewIds.circle_indicator)).getDataSetObserver());
                // Starts with an empty list and is filled by SimilarServersObserver. A tap on a
                // similar item navigates to a ServerDetailScreen built from that item's id.
                this.similarAdapter = new SimilarServersAdapter(CollectionsKt.emptyList(), id -> {
                    ScreenHelpers.rootActivity(ServerFragment.this).navigate(new ServerDetailScreen(id));
                    return Unit.INSTANCE;
                });
                RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.similar_rv);
                // Horizontal and not reversed, so the first similar item sits at the start edge.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                SimilarServersAdapter similarServersAdapter = this.similarAdapter;
                if (similarServersAdapter != null) {
                    recyclerView.setAdapter(similarServersAdapter);
                    // Index -1 appends the spacing decoration after any already added. Both sizes
                    // are read as pixel dimensions from resources.
                    recyclerView.addItemDecoration(new GridSpacingDecoration(ScreenHelpers.dimenPx(recyclerView, R.dimen.similar_item_space), ScreenHelpers.dimenPx(recyclerView, R.dimen.similar_item_side_space)), -1);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("similarAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("previewAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("previewAdapter");
        throw null;
    }

    @Override
    public ToolbarState getConfig() {
        return this.toolbarConfig;
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the view with id i from the cache, or finds it under the fragment's root view and
     * caches it. Returns null when the view is not yet cached and the fragment has no view. An id
     * not found is stored as null, and because null reads as a miss, the search runs again on each
     * call. Callers that cast and dereference the result depend on the view existing.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Renders one emitted Server into the detail views and is rerun on every database change.
     * Listeners are reattached each time so they capture the latest Server. The description goes
     * to both text views, and DescriptionLineChecker then decides which one stays visible.
     */
    public final class ServerObserver implements Observer<Server> {
        public final ServerFragment fragment = ServerFragment.this;
        @Override
        public void onChanged(Server server) {
            ServerImagePagerAdapter adapter = ServerFragment.this.previewAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previewAdapter");
                throw null;
            }
            // preview holds image references separated by '|'. For example "a|b|c" gives three
            // pages, while an empty string splits into one empty entry and so one page.
            adapter.images = StringsKt.split(server.preview, new String[]{"|"}, false, 0);
            adapter.notifyDataSetChanged();
            // Locked means neither free nor unlocked. A locked item shows unlock_wrap and hides
            // download_wrap and address_tv. An unlocked or free item shows the reverse.
            boolean locked = !server.free && !server.unlocked;
            findViewCached(ViewIds.unlock_wrap).setVisibility(locked ? View.VISIBLE : View.GONE);
            findViewCached(ViewIds.download_wrap).setVisibility(!locked ? View.VISIBLE : View.GONE);
            findViewCached(ViewIds.download_wrap).setOnClickListener(new ServerItemListener(0, this, server));
            ((TextView) findViewCached(ViewIds.title_tv)).setText(server.title);
            ((TextView) findViewCached(ViewIds.description_tv)).setText(server.description);
            ((TextView) findViewCached(ViewIds.description_short_tv)).setText(server.description);
            findViewCached(ViewIds.description_short_tv).post(new DescriptionLineChecker(ServerFragment.this));
            findViewCached(ViewIds.more_btn).setOnClickListener(new ShowMoreClickListener(ServerFragment.this));
            // version_wrap shows only when versions is non-empty; the text itself is set in either
            // case.
            findViewCached(ViewIds.version_wrap).setVisibility(server.versions.length() > 0 ? View.VISIBLE : View.GONE);
            ((TextView) findViewCached(ViewIds.version_tv)).setText(server.versions);
            findViewCached(ViewIds.address_tv).setVisibility(!locked ? View.VISIBLE : View.GONE);
            ((TextView) findViewCached(ViewIds.address_tv)).setText(StringsKt.substringBefore(server.address, '|', server.address));
            ((TextView) findViewCached(ViewIds.size_tv)).setText(server.size);
            ((TextView) findViewCached(ViewIds.downloads_tv)).setText(String.valueOf(server.downloads));
            ((TextView) findViewCached(ViewIds.likes_tv)).setText(String.valueOf(server.favorite ? server.likes + 1 : server.likes));
            FloatingActionButton favoriteButton = (FloatingActionButton) findViewCached(ViewIds.favorite_btn);
            // Accent tint for a favourite, grey otherwise.
            int colorRes = server.favorite ? R.color.color_accent : R.color.grey;
            favoriteButton.setBackgroundTintList(ColorStateList.valueOf(ScreenHelpers.getColor(ServerFragment.this, colorRes)));
            findViewCached(ViewIds.favorite_btn).setOnClickListener(new ServerItemListener(1, this, server));
            RatingBar ratingBar = (RatingBar) findViewCached(ViewIds.rating_bar);
            ratingBar.setCount(server.rating);
            // Adjust the rating bar so that its stars fill the same width for each count
            switch (server.rating) {
                case 3:
                    ratingBar.setTranslationX(ScreenHelpers.dpToPx(ServerFragment.this, 2));
                    ratingBar.setTranslationY(ScreenHelpers.dpToPx(ServerFragment.this, 2));
                    ratingBar.setScaleX(2.7F);
                    ratingBar.setScaleY(2.7F);
                    break;
                case 4:
                    ratingBar.setTranslationX(ScreenHelpers.dpToPx(ServerFragment.this, -10));
                    ratingBar.setTranslationY(ScreenHelpers.dpToPx(ServerFragment.this, 2));
                    ratingBar.setScaleX(2.0F);
                    ratingBar.setScaleY(2.0F);
                    break;
                case 5:
                    ratingBar.setTranslationX(ScreenHelpers.dpToPx(ServerFragment.this, -15));
                    ratingBar.setTranslationY(ScreenHelpers.dpToPx(ServerFragment.this, 2));
                    ratingBar.setScaleX(1.5F);
                    ratingBar.setScaleY(1.5F);
                    break;
                default:
                    break;
            }
            // For example "a|b" asks the database for exactly the ids a and b.
            List<String> similarIds = StringsKt.split(server.similar, new String[]{"|"}, false, 0);
            // Each change of the item starts a new query, so the old one's observer goes first.
            if (similarItems != null) {
                similarItems.removeObservers(getViewLifecycleOwner());
            }
            // Its results reach the shared adapter through SimilarServersObserver, which diffs
            // them against the rows already shown.
            similarItems = AppDbProvider.getDatabase().serverDao().getServers(similarIds);
            similarItems.observe(getViewLifecycleOwner(), new SimilarServersObserver(ServerFragment.this));
        }
    }
}
