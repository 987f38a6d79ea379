/*
 * Shows one texture's detail screen: a native ad, a preview pager, unlock or download actions, the
 * description, stats, a favorite button and a horizontal list of similar textures. onCreate reads
 * textureId from the arguments, onViewCreated builds the adapters and click handlers, and
 * onActivityCreated, which runs after both, requests the ad, gets the view model and observes the
 * texture's database row. Each emission of that row rebinds the screen's views and starts a fresh
 * query for the similar items, whose results SimilarListObserver diffs into similarAdapter. Views
 * are looked up through findCachedView, whose cache is cleared when the view is destroyed.
 */
package app.texture;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import app.skin.model.Texture;
import app.root.TextureDetailScreen;
import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.ui.base.BaseToolbarFragment;
import app.ui.decoration.GridSpacingDecoration;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

import me.relex.circleindicator.CircleIndicator;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function1;

public final class TextureFragment extends BaseToolbarFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * The fixed toolbar setup returned by getConfig, with the texture title string and the Hidden
     * page id.
     */
    public final ToolbarState toolbarState = new ToolbarState(new ToolbarOptions.Options(R.string.title_texture, true, false, true, false, null, 32), PageIds.Hidden.INSTANCE);
    /**
     * Child views by id, filled lazily by findCachedView; cleared in onDestroyView and
     * releaseViews so lookups after a new view is created don't return views of the old one.
     */
    public HashMap viewCache;
    public AdLoader adLoader;
    public TextureViewModel viewModel;
    /**
     * Created in onViewCreated; the texture observer replaces its images list on each emission.
     */
    public TextureImagePagerAdapter previewAdapter;
    /**
     * Read from the arguments in onCreate and used as the key of the observed row and of the
     * unlock task.
     */
    public String textureId;
    public SimilarAdapter similarAdapter;
    /** The similar items' query for the shown item, replaced when the item changes. */
    public LiveData<List<Texture>> similarItems;

    /**
     * Static accessor used from the inner click and unlock classes; throws rather than returning
     * null when the view model isn't set yet.
     */
    public static final TextureViewModel getViewModel(TextureFragment fragment) {
        TextureViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            q.p.c.h.g("viewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * Runs after onViewCreated, so previewAdapter and similarAdapter exist by the time the texture
     * row's observer first fires.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenHelpers.rootActivity(this).logScreen("texture");
        // The ad may arrive after the user has left the screen, so the loaded callback attaches it
        // only while both a context and a view exist, and only if the layout has a native_ad
        // template.
        AdLoader adLoader = (new AdLoader.Builder(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")).forUnifiedNativeAd((new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public final void onUnifiedNativeAdLoaded(UnifiedNativeAd it) {
                Context context = getContext();
                if (context != null) {
                    NativeTemplateStyle styles = ScreenHelpers.nativeAdStyle(context);
                    View view = getView();
                    if (view != null) {
                        TemplateView native_ad = (TemplateView) view.findViewById(R.id.native_ad);
                        if (native_ad != null) {
                            native_ad.setStyles(styles);
                            native_ad.setNativeAd(it);
                        }
                    }
                }
            }
        })).withAdListener((AdListener) (new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                View view = getView();
                if (view != null) {
                    TemplateView native_ad = (TemplateView) view.findViewById(R.id.native_ad);
                    if (native_ad != null) {
                        native_ad.setVisibility(View.GONE);
                    }
                }
            }
        })).withNativeAdOptions((new NativeAdOptions.Builder()).build()).build();
        q.p.c.h.b(adLoader, "AdLoader.Builder(context…d())\n            .build()");
        this.adLoader = adLoader;
        if (adLoader == null) {
            q.p.c.h.g("adLoader");
            throw null;
        }
        adLoader.loadAd((new AdRequest.Builder()).build());
        // Scoped to this fragment, so the same view model is returned after a configuration change
        // and the unlock work survives view recreation.
        ViewModel model = (new ViewModelProvider(this)).get(TextureViewModel.class);
        q.p.c.h.b(model, "ViewModelProvider(this).get(VM::class.java)");
        TextureViewModel viewModel = (TextureViewModel) model;
        this.viewModel = viewModel;
        if (viewModel == null) {
            q.p.c.h.g("viewModel");
            throw null;
        }
        String id = this.textureId;
        if (id == null) {
            q.p.c.h.g("textureId");
            throw null;
        }
        if (id == null) {
            q.p.c.h.f("textureId");
            throw null;
        }
        // Only the repository's presence is checked; the row itself is queried from the database
        // DAO.
        if (viewModel.repository == null) {
            throw null;
        }
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // never reach stale views. Each emission rebinds the screen from the row.
        AppDbProvider.getDatabase().textureDao().getTexture(id).observe(getViewLifecycleOwner(), new TextureObserver() {
            @Override
            public void onChanged(Object value) {
                Texture texture = (Texture) value;
                TextureImagePagerAdapter previewAdapter = TextureFragment.this.previewAdapter;
                if (previewAdapter == null) {
                    q.p.c.h.g("previewAdapter");
                    throw null;
                }
                q.p.c.h.b(texture, "texture");
                // preview holds image entries joined by |, e.g. a|b|c gives three pages; the
                // notify also reaches the circle indicator through the observer registered in
                // onViewCreated.
                previewAdapter.images = StringsKt.split(texture.preview, new String[]{"|"}, false, 0);
                previewAdapter.notifyDataSetChanged();
                LinearLayout unlockWrap = (LinearLayout) findCachedView(ViewIds.unlock_wrap);
                q.p.c.h.b(unlockWrap, "unlock_wrap");
                // A texture is locked only when it is neither unlocked nor free; then unlock_wrap
                // shows and download_wrap hides, and in every other case the reverse, so exactly
                // one of the two is visible.
                unlockWrap.setVisibility(!texture.isUnlocked && !texture.isFree ? View.VISIBLE : View.GONE);
                LinearLayout downloadWrap = (LinearLayout) findCachedView(ViewIds.download_wrap);
                q.p.c.h.b(downloadWrap, "download_wrap");
                downloadWrap.setVisibility(!texture.isUnlocked && !texture.isFree ? View.GONE : View.VISIBLE);
                ((LinearLayout) findCachedView(ViewIds.download_wrap)).setOnClickListener(new unnamed.TextureItemListener(0, this, texture));
                TextView titleView = (TextView) findCachedView(ViewIds.title_tv);
                q.p.c.h.b(titleView, "title_tv");
                titleView.setText(texture.title);
                TextView descriptionView = (TextView) findCachedView(ViewIds.description_tv);
                q.p.c.h.b(descriptionView, "description_tv");
                descriptionView.setText(texture.description);
                // Both description views get the same text. Right after, DescriptionLayoutTask is
                // posted so it reads the line count once layout has run, since getLineCount is 0
                // until the text is laid out, and the more button is wired to
                // ExpandDescriptionListener.
                TextView shortDescriptionView = (TextView) findCachedView(ViewIds.description_short_tv);
                q.p.c.h.b(shortDescriptionView, "description_short_tv");
                shortDescriptionView.setText(texture.description);
                ((TextView) findCachedView(ViewIds.description_short_tv)).post(new DescriptionLayoutTask(TextureFragment.this));
                ((FrameLayout) findCachedView(ViewIds.more_btn)).setOnClickListener(new ExpandDescriptionListener(TextureFragment.this));
                TextView versionView = (TextView) findCachedView(ViewIds.version_tv);
                q.p.c.h.b(versionView, "version_tv");
                versionView.setText(texture.version);
                TextView sizeView = (TextView) findCachedView(ViewIds.size_tv);
                q.p.c.h.b(sizeView, "size_tv");
                sizeView.setText(texture.size);
                TextView downloadsView = (TextView) findCachedView(ViewIds.downloads_tv);
                q.p.c.h.b(downloadsView, "downloads_tv");
                // Abbreviate the download count with K, M and B suffixes.
                long downloads = texture.downloads;
                String downloadsText;
                // From ten billion up, one decimal: 12,345,678,901 plus 50,000,000 divides to 123
                // tenths, shown as 12.3B.
                if (downloads >= 10000000000L) {
                    double tenths = (downloads + 50000000) / 100000000;
                    downloadsText = tenths / 10.0 + "B";
                } else if (downloads >= 1000000000L) {
                    // From one billion, rounded to whole billions: 1,600,000,000 gives 2B.
                    downloadsText = (downloads + 500000000) / 1000000000 + "B";
                } else if (downloads >= 100000000L) {
                    // The two million-range branches round the same way to whole millions:
                    // 123,456,789 gives 123M.
                    downloadsText = (downloads + 500000) / 1000000 + "M";
                } else if (downloads >= 10000000L) {
                    downloadsText = (downloads + 500000) / 1000000 + "M";
                } else if (downloads >= 1000000L) {
                    // One decimal in millions; the tenths are whole before dividing by 10.0, so
                    // 2,345,678 gives 2.3M and 2,000,000 gives 2.0M with its trailing .0.
                    double tenths = (downloads + 50000) / 100000;
                    downloadsText = tenths / 10.0 + "M";
                } else if (downloads >= 100000L) {
                    // Both thousand-range branches round to whole thousands: 12,345 gives 12K,
                    // 12,500 gives 13K.
                    downloadsText = (downloads + 500) / 1000 + "K";
                } else if (downloads >= 10000L) {
                    downloadsText = (downloads + 500) / 1000 + "K";
                } else {
                    // Below 10,000 the exact count is shown, e.g. 9999.
                    downloadsText = String.valueOf(downloads);
                }
                downloadsView.setText(downloadsText);
                TextView likesView = (TextView) findCachedView(ViewIds.likes_tv);
                q.p.c.h.b(likesView, "likes_tv");
                // The favorite flag adds one to the stored likes on display, e.g. 41 likes shows
                // 42 while favorited.
                likesView.setText(String.valueOf(texture.isFavorite ? texture.likes + 1 : texture.likes));
                FloatingActionButton favoriteButton = (FloatingActionButton) findCachedView(ViewIds.favorite_btn);
                q.p.c.h.b(favoriteButton, "favorite_btn");
                // Accent tint marks a favorite, grey otherwise; the color resource is resolved
                // through the fragment.
                int colorRes = texture.isFavorite ? R.color.color_accent : R.color.grey;
                favoriteButton.setBackgroundTintList(ColorStateList.valueOf(ScreenHelpers.getColor(TextureFragment.this, colorRes)));
                ((FloatingActionButton) findCachedView(ViewIds.favorite_btn)).setOnClickListener(new unnamed.TextureItemListener(1, this, texture));
                RatingBar ratingBar = (RatingBar) findCachedView(ViewIds.rating_bar);
                q.p.c.h.b(ratingBar, "rating_bar");
                ratingBar.setCount(texture.rating);
                // Adjust the rating bar's offset and scale to the number of stars.
                switch (texture.rating) {
                    case 3:
                        ratingBar.setTranslationX(ScreenHelpers.dpToPx(TextureFragment.this, 2));
                        ratingBar.setTranslationY(ScreenHelpers.dpToPx(TextureFragment.this, 2));
                        ratingBar.setScaleX(2.7F);
                        ratingBar.setScaleY(2.7F);
                        break;
                    case 4:
                        ratingBar.setTranslationX(ScreenHelpers.dpToPx(TextureFragment.this, -10));
                        ratingBar.setTranslationY(ScreenHelpers.dpToPx(TextureFragment.this, 2));
                        ratingBar.setScaleX(2.0F);
                        ratingBar.setScaleY(2.0F);
                        break;
                    case 5:
                        ratingBar.setTranslationX(ScreenHelpers.dpToPx(TextureFragment.this, -15));
                        ratingBar.setTranslationY(ScreenHelpers.dpToPx(TextureFragment.this, 2));
                        ratingBar.setScaleX(1.5F);
                        ratingBar.setScaleY(1.5F);
                        break;
                    // Fewer stars get a larger scale, 2.7 for three down to 1.5 for five. Any
                    // other count keeps the translation and scale the bar already has, including
                    // those set for an earlier emission.
                    default:
                        break;
                }
                TextureViewModel model = TextureFragment.getViewModel(TextureFragment.this);
                // similar holds the ids of related textures joined by |, the same form as preview.
                List similarIds = StringsKt.split(texture.similar, new String[]{"|"}, false, 0);
                if (model.repository == null) {
                    throw null;
                }
                // Each change of the item starts a new query, so the old one's observer goes first.
                if (similarItems != null) {
                    // Without this, each older query would keep feeding similarAdapter through its
                    // own observer, and a late emission could replace the newer list.
                    similarItems.removeObservers(getViewLifecycleOwner());
                }
                similarItems = AppDbProvider.getDatabase().textureDao().getTextures(similarIds);
                // Bound to the view's lifecycle like the row; SimilarListObserver diffs each
                // result into similarAdapter.
                similarItems.observe(TextureFragment.this.getViewLifecycleOwner(), new SimilarListObserver<>(TextureFragment.this));
            }
        });
    }

    /**
     * requireArguments throws when the fragment has no arguments, and a missing textureId string
     * throws below, so the fragment must be created with that argument.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String string = this.requireArguments().getString("textureId");
        if (string == null) {
            q.p.c.h.e();
            throw null;
        }
        this.textureId = string;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            q.p.c.h.f("inflater");
            throw null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_texture, container, false);
        return inflate;
    }

    /**
     * Cached views belong to the destroyed layout; clearing lets findCachedView look them up again
     * in the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            q.p.c.h.f("view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        ((LinearLayout) findCachedView(ViewIds.unlock_wrap)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // While the rewarded ad is still loading, a toast says so and nothing else
                // happens; otherwise the ad is shown with UnlockAfterAd passed as its callback.
                if (ScreenHelpers.rootActivity(TextureFragment.this).rewardedLoading) {
                    ScreenHelpers.toast(TextureFragment.this, R.string.root_ad_loading);
                } else {
                    // Unlocks the texture once the ad has been shown.
                    final class UnlockAfterAd extends Lambda<Unit> implements Function0<Unit> {
                        @Override
                        public Unit invoke() {
                            TextureViewModel model = TextureFragment.getViewModel(TextureFragment.this);
                            String id = TextureFragment.this.textureId;
                            if (id == null) {
                                q.p.c.h.g("textureId");
                                throw null;
                            }
                            if (model == null) {
                                throw null;
                            }
                            // The unlock runs on the IO dispatcher in the view model's scope, so
                            // it isn't tied to this view and is canceled when the view model is
                            // cleared rather than with the view.
                            ScreenHelpers.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), null, new UnlockTextureTask(model, id, null), 2, null);
                            return Unit.INSTANCE;
                        }

                        UnlockAfterAd() {
                            super(0);
                        }
                    }
                    ScreenHelpers.rootActivity(TextureFragment.this).showRewardedAd(new UnlockAfterAd());
                }
            }
        });
        // Setup Adapter
        this.previewAdapter = new TextureImagePagerAdapter();
        ViewPager pager = (RatioViewPager) findCachedView(ViewIds.preview_pager);
        q.p.c.h.b(pager, "preview_pager");
        TextureImagePagerAdapter previewAdapter = this.previewAdapter;
        if (previewAdapter == null) {
            q.p.c.h.g("previewAdapter");
            throw null;
        }
        pager.setAdapter(previewAdapter);
        ((CircleIndicator) findCachedView(ViewIds.circle_indicator)).setViewPager((RatioViewPager) findCachedView(ViewIds.preview_pager));
        TextureImagePagerAdapter observedAdapter = this.previewAdapter;
        if (observedAdapter == null) {
            q.p.c.h.g("previewAdapter");
            throw null;
        }
        // Registering the indicator's DataSetObserver makes each notifyDataSetChanged from the
        // texture observer redraw the dots for the new page count.
        CircleIndicator indicator = (CircleIndicator) findCachedView(ViewIds.circle_indicator);
        q.p.c.h.b(indicator, "circle_indicator");
        DataSetObserver dataSetObserver = indicator.getDataSetObserver();
        observedAdapter.registerDataSetObserver(dataSetObserver);
        // Setup Similar Adapter
        List noTextures = EmptyList.INSTANCE;
        // Click callback for similar rows: navigates the root activity to the detail screen of the
        // clicked id.
        final class OpenSimilarTexture extends Lambda<Unit> implements Function1<String, Unit> {
            @Override
            public Unit invoke(String id) {
                if (id == null) {
                    q.p.c.h.f("it");
                    throw null;
                }
                ScreenHelpers.rootActivity(TextureFragment.this).navigate(new TextureDetailScreen(id));
                return Unit.INSTANCE;
            }

            OpenSimilarTexture() {
                super(1);
            }
        }
        OpenSimilarTexture openSimilar = new OpenSimilarTexture();
        this.similarAdapter = new SimilarAdapter(noTextures, openSimilar);
        RecyclerView similarList = (RecyclerView) findCachedView(ViewIds.similar_rv);
        similarList.setLayoutManager(new LinearLayoutManager(similarList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        SimilarAdapter similarAdapter = this.similarAdapter;
        if (similarAdapter == null) {
            q.p.c.h.g("similarAdapter");
            throw null;
        }
        similarList.setAdapter(similarAdapter);
        // Item and side spacing come from dimension resources; index -1 appends the decoration
        // after any already added.
        int itemSpace = ScreenHelpers.dimenPx(similarList, R.dimen.similar_item_space);
        int sideSpace = ScreenHelpers.dimenPx(similarList, R.dimen.similar_item_side_space);
        similarList.addItemDecoration(new GridSpacingDecoration(itemSpace, sideSpace), -1);
    }

    @Override
    public ToolbarState getConfig() {
        return this.toolbarState;
    }

    @Override
    public void releaseViews() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns a child of the fragment's view, cached by id. Returns null when the fragment has no
     * view, before onCreateView returns or after the view is destroyed, which
     * DescriptionLayoutTask checks for; an id not found is cached as null and searched again on
     * each call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View item_ = (View) this.viewCache.get(id);
        if (item_ == null) {
            View contentView = this.getView();
            if (contentView == null) {
                return null;
            }
            item_ = contentView.findViewById(id);
            this.viewCache.put(id, item_);
        }
        return item_;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Observes the texture row; the listeners it gives the buttons reach the fragment through it.
     */
    public abstract class TextureObserver implements Observer {
        public final TextureFragment fragment = TextureFragment.this;
    }
}
