/*
 * Shows one map's details and keeps them current by observing its database row under the ID taken
 * from the arguments. onViewCreated runs first and builds the preview pager adapter, the
 * similar-maps adapter and the unlock button. onActivityCreated then starts a native ad load and
 * the row observer. Each emission of the row refills the pager, the lock and download rows, the
 * texts, the favorite tint and the rating bar. It also swaps in a new similar-maps query, whose
 * results SimilarListObserver diffs into similarAdapter. Child views are looked up through
 * getCachedView, a per-id cache that is cleared whenever the view hierarchy goes away.
 */
package app.map;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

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
import app.skin.model.Map2;
import app.root.MapDetailScreen;
import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.ui.base.BaseToolbarFragment;
import app.ui.decoration.GridSpacingDecoration;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import me.relex.circleindicator.CircleIndicator;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import unnamed.MapItemListener;

/** Fragment for maps page */
public final class MapFragment extends BaseToolbarFragment {

    /** ID of map */
    public String mapId;

    /** Pager adapter for preview images */
    public MapImagePagerAdapter previewAdapter;

    /** Similar adapter for similar list */
    public SimilarMapAdapter similarAdapter;
    /** The similar items' query for the shown item, replaced when the item changes. */
    public LiveData<List<Map2>> similarItems;

    /** ViewModel of the screen */
    public MapViewModel viewModel;

    /** Simple cache for views */
    public HashMap viewCache;

    /** Builds and loads native ad */
    public AdLoader adLoader;

    @Override
    public void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        // The ID is required: a fragment created without a "mapId" argument fails here with a
        // NullPointerException rather than later inside a query.
        mapId = requireArguments().getString("mapId");
        if (mapId == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_map, parent, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getCachedView returns cached entries without checking them against the current view, so
        // clearing here keeps views of a destroyed hierarchy from being reused after the fragment
        // builds a new one.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);

        ScreenHelpers.rootActivity(this).logScreen("map");

        // Native ad loader for this screen
        AdLoader adLoader = new AdLoader
            .Builder(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            // Binds native ad view and loaded UnifiedNativeAd
            .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    // Ad callbacks can arrive after the fragment has left its host; without a
                    // context there is nothing to style, so the ad is dropped.
                    Context context = getContext();
                    if (context == null) return;
                    // Creating styles
                    NativeTemplateStyle styles = ScreenHelpers.nativeAdStyle(context);

                    // Filling views
                    View view = getView();
                    // The view can be null when the ad arrives after onDestroyView; the lookup
                    // uses findViewById directly, not the view cache.
                    if (view != null) {
                        TemplateView adView = view.findViewById(R.id.native_ad);
                        if (adView != null) {
                            adView.setStyles(styles);
                            adView.setNativeAd(nativeAd);
                        }
                    }
                }
            })
            // In case of failure hide ad view
            .withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // On failure the template is hidden, so no empty ad frame stays on screen.
                    View view = getView();
                    if (view != null) {
                        TemplateView adView = view.findViewById(R.id.native_ad);
                        if (adView != null) {
                            adView.setVisibility(View.GONE);
                        }
                    }
                }
            })
            .withNativeAdOptions(new NativeAdOptions.Builder().build())
            .build();
        // The loader is kept in a field as well as the local used for the request.
        this.adLoader = adLoader;
        adLoader.loadAd(new AdRequest.Builder().build());


        // Getting viewModel
        viewModel = new ViewModelProvider(this).get(MapViewModel.class);
        // Observing the map by its ID
        AppDbProvider.getDatabase().mapDao().observeMap(mapId).observe(getViewLifecycleOwner(), new Observer<Map2>() {
            // Bound to the view lifecycle owner, so emissions stop when the view is destroyed and
            // resume on a new view without duplicate observers.
            @Override
            public void onChanged(Map2 map) {
                // Preview images
                previewAdapter.images = StringsKt.split(map.preview, new String[]{"|"}, false, 0);
                // The preview string was split on "|" just above, so "a|b" gives two pages; this
                // call refreshes the pager and, through the observer registered in onViewCreated,
                // the circle indicator.
                previewAdapter.notifyDataSetChanged();
                // Unlock wrap
                View unlockWrap = getCachedView(ViewIds.unlock_wrap);
                // Unlock and download rows use opposite conditions, so exactly one is visible: a
                // map that is free or already unlocked shows download, any other map shows unlock.
                unlockWrap.setVisibility(map.free || map.unlocked ? View.GONE : View.VISIBLE);
                // Download wrap
                LinearLayout downloadWrap = (LinearLayout) getCachedView(ViewIds.download_wrap);
                downloadWrap.setVisibility(map.free || map.unlocked ? View.VISIBLE : View.GONE);
                downloadWrap.setOnClickListener(new MapItemListener(0, MapFragment.this, map));
                // Title
                TextView titleTv = (TextView) getCachedView(ViewIds.title_tv);
                titleTv.setText(map.title);
                // Description
                TextView descriptionTv = (TextView) getCachedView(ViewIds.description_tv);
                descriptionTv.setText(map.description);
                // Short description
                TextView descriptionShortTv = (TextView) getCachedView(ViewIds.description_short_tv);
                // The short view gets the same full text; ShowMoreRunnable decides later which of
                // the two views is shown.
                descriptionShortTv.setText(map.description);
                // Posted so it runs after the new text has been laid out; only then does
                // getLineCount reflect the text. Three lines or fewer show the full description,
                // more lines show the "more" row instead.
                descriptionShortTv.post(new ShowMoreRunnable(MapFragment.this));
                // More button
                FrameLayout moreBtn = (FrameLayout) getCachedView(ViewIds.more_btn);
                // MoreClickListener reveals the full description and hides the "more" row.
                moreBtn.setOnClickListener(new MoreClickListener(MapFragment.this));
                // Version
                TextView versionTv = (TextView) getCachedView(ViewIds.version_tv);
                versionTv.setText(map.versions);
                // Size
                TextView sizeTv = (TextView) getCachedView(ViewIds.size_tv);
                sizeTv.setText(map.size);
                // Downloads
                TextView downloadsTv = (TextView) getCachedView(ViewIds.downloads_tv);
                downloadsTv.setText(String.valueOf(map.downloads));
                // Likes
                TextView likesTv = (TextView) getCachedView(ViewIds.likes_tv);
                // The user's own favorite is added on top of the stored count, e.g. 10 likes on a
                // favorite map shows 11.
                likesTv.setText(String.valueOf(map.favorite ? map.likes + 1 : map.likes));

                // Favorite
                FloatingActionButton favoriteBtn = (FloatingActionButton) getCachedView(ViewIds.favorite_btn);
                // Accent tint marks a favorite map and grey marks any other; the tint is
                // recomputed on every emission, so toggling favorite updates the button.
                int colorRes = map.favorite ? R.color.color_accent : R.color.grey;
                favoriteBtn.setBackgroundTintList(ColorStateList.valueOf(ScreenHelpers.getColor(MapFragment.this, colorRes)));
                favoriteBtn.setOnClickListener(new MapItemListener(1, MapFragment.this, map));

                // Rating bar
                RatingBar ratingBarRb = (RatingBar) getCachedView(ViewIds.rating_bar);
                ratingBarRb.setCount(map.rating);
                // Only ratings 3, 4 and 5 adjust the bar's position and scale. Any other rating
                // leaves whatever translation and scale the layout or an earlier emission set.
                switch (map.rating) {
                    case 5: {
                        // Rating 5 shifts the bar 15 dp left and 2 dp down and scales it to 1.5;
                        // dpToPx converts these to pixels for this screen's density.
                        ratingBarRb.setTranslationX(ScreenHelpers.dpToPx(MapFragment.this, -15));
                        ratingBarRb.setTranslationY(ScreenHelpers.dpToPx(MapFragment.this, 2));
                        ratingBarRb.setScaleX(1.5f);
                        ratingBarRb.setScaleY(1.5f);
                        break;
                    }
                    case 4: {
                        ratingBarRb.setTranslationX(ScreenHelpers.dpToPx(MapFragment.this, -10));
                        ratingBarRb.setTranslationY(ScreenHelpers.dpToPx(MapFragment.this, 2));
                        ratingBarRb.setScaleX(2f);
                        ratingBarRb.setScaleY(2f);
                        break;
                    }
                    case 3: {
                        ratingBarRb.setTranslationX(ScreenHelpers.dpToPx(MapFragment.this, 2));
                        ratingBarRb.setTranslationY(ScreenHelpers.dpToPx(MapFragment.this, 2));
                        ratingBarRb.setScaleX(2.7f);
                        ratingBarRb.setScaleY(2.7f);
                        break;
                    }
                }
                // Loading similar map here
                List similar = StringsKt.split(map.similar, new String[]{"|"}, false, 0);
                // The similar IDs come from map.similar. Results go to SimilarListObserver, which
                // diffs them into similarAdapter.
                // Each change of the item starts a new query, so the old one's observer goes first.
                if (similarItems != null) {
                    similarItems.removeObservers(getViewLifecycleOwner());
                }
                // The query gets the IDs split from map.similar on "|", the same separator used
                // for preview images.
                similarItems = AppDbProvider.getDatabase().mapDao().observeMaps(similar);
                // Each new query gets its own SimilarListObserver, bound to the view lifecycle
                // like the row observer.
                similarItems.observe(
                        MapFragment.this.getViewLifecycleOwner(),
                        new SimilarListObserver(MapFragment.this));
            }
        });
    }

    @Override
    public ToolbarState getConfig() {
        // The same ToolbarState instance is returned every time; it is built once with the
        // fragment.
        return info;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);

        // Setting up unlock click listener
        getCachedView(ViewIds.unlock_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If ad is loading, show user message
                if (ScreenHelpers.rootActivity(MapFragment.this).rewardedLoading) {
                    ScreenHelpers.toast(MapFragment.this, R.string.root_ad_loading);
                } else {
                    ScreenHelpers.rootActivity(MapFragment.this).showRewardedAd(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // The callback reads the view model field when it runs, so it
                                    // uses the view model created in onActivityCreated.
                                    MapViewModel vm = viewModel;
                                    // Unlocks the map in the background
                                    ScreenHelpers.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), null,
                                            new UnlockMapTask(vm, mapId, null), 2, null);
                                    return Unit.INSTANCE;
                                }
                            });
                }
            }
        });

        // Creating and setting up preview adapter
        previewAdapter = new MapImagePagerAdapter();
        // The preview adapter must exist before onActivityCreated, because the row observer writes
        // its images field on the first emission.
        RatioViewPager previewPager = (RatioViewPager) getCachedView(ViewIds.preview_pager);
        previewPager.setAdapter(previewAdapter);
        // Setting up circle indicator
        CircleIndicator indicator = (CircleIndicator) getCachedView(ViewIds.circle_indicator);
        // The pager is fetched a second time from the cache, which returns the same view instance
        // as the one above.
        indicator.setViewPager((RatioViewPager) getCachedView(ViewIds.preview_pager));
        PagerAdapter adapter = previewAdapter;
        // The indicator listens to the adapter's data set, so notifyDataSetChanged in the row
        // observer also redraws its dots.
        adapter.registerDataSetObserver(indicator.getDataSetObserver());

        // Configuring similar list
        List data = EmptyList.INSTANCE;
        // The adapter starts empty; SimilarListObserver replaces its items once the similar query
        // emits. A click on a row navigates to a new detail screen for that map's ID.
        similarAdapter = new SimilarMapAdapter(data, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String newMapId) {
                ScreenHelpers.rootActivity(MapFragment.this).navigate(new MapDetailScreen(newMapId));
                return Unit.INSTANCE;
            }
        });
        // Horizontal layout for similar maps
        RecyclerView recyclerView = (RecyclerView) getCachedView(ViewIds.similar_rv);
        Context context = recyclerView.getContext();
        // Horizontal and not reversed, so the similar maps scroll left to right in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(similarAdapter);
        // Setting up spacing
        int spacing = ScreenHelpers.dimenPx(recyclerView, R.dimen.similar_item_space);
        int sideSpacing = ScreenHelpers.dimenPx(recyclerView, R.dimen.similar_item_side_space);
        // An index of -1 appends the decoration after any existing ones.
        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, sideSpacing), -1);
    }

    /** View cache base logic */
    @Override
    public void releaseViews() {
        // Same clearing as in onDestroyView, for callers that release views through the base
        // fragment.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks up a child of the fragment's current view by resource ID and caches it. It returns
     * null when the fragment has no view. A null result from findViewById is stored too, but since
     * a cached null reads as a miss, that ID is searched again on the next call.
     */
    public View getCachedView(int resEntry) {
        HashMap hashMap = viewCache;
        if (hashMap == null) {
            hashMap = new HashMap();
            viewCache = hashMap;
        }
        View view = (View) hashMap.get(resEntry);
        if (view != null) return view;
        View view1 = getView();
        if (view1 == null) return null;
        View view2 = view1.findViewById(resEntry);
        viewCache.put(resEntry, view2);
        return view2;
    }

    /* Fields */

    public static final Companion Companion = new Companion(null);

    /** Fragment's companion object */
    public static final class Companion {
        /**
         * The marker parameter is ignored; this constructor only creates the static Companion
         * instance.
         */
        public Companion(DefaultConstructorMarker marker) {}
    }

    /** Fragment toolbar info */
    public final ToolbarState info = new ToolbarState(

        new ToolbarOptions.Options(R.string.title_map, true,
        false, true, false, null, 32)

        , PageIds.Hidden.INSTANCE);
}
