/*
 * Shows one mod's detail screen. onCreate reads the required "modId" argument, and onViewCreated
 * wires the preview pager, its dot indicator and the horizontal similar-items list.
 * onActivityCreated then starts a native ad and observes the mod from the database. Each emission
 * of the mod reaches ModObserver, which fills the views, shows either the unlock row or the
 * download row, and swaps in a new query for the similar mods, whose results SimilarModsObserver
 * diffs into similarAdapter. View lookups go through findCachedView, a map that onDestroyView
 * clears. The unlock button runs a rewarded ad whose reward launches an unlock task in the view
 * model's scope.
 */
package app.mod.detail;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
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

import app.data.database.AppDbProvider;
import app.skin.model.Mod;
import app.root.ModDetailScreen;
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
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import unnamed.ModItemListener;

public final class ModDetailFragment extends BaseToolbarFragment {
	public static final Companion Companion = new Companion();
	/**
	 * Built and started once per onActivityCreated; its callbacks touch the screen only while the
	 * fragment still has a view.
	 */
	public AdLoader adLoader;
	public String modId;
	public ModImagePagerAdapter previewAdapter;
	public ModViewModel viewModel;
	public ModItemAdapter similarAdapter;
	/** The similar items' query for the shown item, replaced when the item changes. */
	public LiveData<List<Mod>> similarItems;
	/**
	 * Maps view ids to views, filled lazily by findCachedView; it stays null until the first
	 * lookup.
	 */
	public HashMap<Integer, View> findViewCache;
	/**
	 * Built once per fragment instance and returned unchanged by every getConfig call.
	 */
	public final ToolbarState toolbarState = new ToolbarState(
			new ToolbarOptions.Options(R.string.title_mod, true, false, true, false, null, 32), PageIds.Hidden.INSTANCE);

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The fragment lifecycle runs this after onCreateView and onViewCreated, so previewAdapter
		// and similarAdapter already exist when ModObserver first fires.
		super.onActivityCreated(savedInstanceState);
		ScreenHelpers.rootActivity(this).logScreen("mod/" + modId);

		adLoader = new AdLoader.Builder(getContext(), "ca-app-pub-0000000000000000/0000000000")
				.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
					@Override
					public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
						Context ctx = getContext();
						// The ad can arrive after the fragment has detached or its view is gone;
						// each null check then skips placing it, so nothing is shown and nothing
						// throws.
						if (ctx != null) {
							NativeTemplateStyle style = ScreenHelpers.nativeAdStyle(ctx);
							View view = getView();
							if (view != null) {
								TemplateView adView = view.findViewById(R.id.native_ad);
								if (adView != null) {
									adView.setStyles(style);
									adView.setNativeAd(unifiedNativeAd);
								}
							}
						}
					}
				})
				.withAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {
						View view = getView();
						View adView;
						// A failed load hides the ad slot, so no empty template is left on screen.
						if (view != null && (adView = view.findViewById(R.id.native_ad)) != null) {
							adView.setVisibility(View.GONE);
						}
					}
				})
				.withNativeAdOptions(new NativeAdOptions.Builder().build())
				.build();
		adLoader.loadAd(new AdRequest.Builder().build());

		viewModel = (ModViewModel) new ViewModelProvider(this).get(ModViewModel.class);
		// Observed with the view lifecycle owner, so the observer is dropped in onDestroyView and
		// a re-created view gets a fresh one instead of writing into released views.
		AppDbProvider.getDatabase().modDao().getMod(modId).observe(getViewLifecycleOwner(), new ModObserver());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requireArguments throws when the fragment has no arguments; a bundle without "modId"
		// ends in the NullPointerException below, so modId is never null after onCreate.
		String id = requireArguments().getString("modId");
		if (id == null) {
			throw new NullPointerException();
		}
		modId = id;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_mod, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the cache here keeps findCachedView from handing out views of the destroyed
		// hierarchy once a new view is created.
		releaseViews();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((LinearLayout) findCachedView(R.id.unlock_wrap)).setOnClickListener((v) -> {
			// While a rewarded ad is still loading, a tap only shows a toast; otherwise
			// UnlockAction is passed as the reward callback.
			if (ScreenHelpers.rootActivity(this).rewardedLoading) {
				ScreenHelpers.toast(this, R.string.root_ad_loading);
			} else {
				ScreenHelpers.rootActivity(this).showRewardedAd(new UnlockAction());
			}
		});
		previewAdapter = new ModImagePagerAdapter();
		ViewPager previewPager = (RatioViewPager) findCachedView(R.id.preview_pager);
		previewPager.setAdapter(previewAdapter);
		((CircleIndicator) findCachedView(R.id.circle_indicator)).setViewPager((RatioViewPager) findCachedView(R.id.preview_pager));
		PagerAdapter pagerAdapter = previewAdapter;
		CircleIndicator indicator = (CircleIndicator) findCachedView(R.id.circle_indicator);
		DataSetObserver dataSetObserver = indicator.getDataSetObserver();
		// With the indicator's observer registered on the adapter, the dots follow each
		// notifyDataSetChanged that ModObserver makes when it swaps in the preview images.
		pagerAdapter.registerDataSetObserver(dataSetObserver);
		List emptyList = EmptyList.INSTANCE;
		ModClickAction clickAction = new ModClickAction();
		// Starts empty; SimilarModsObserver replaces the list once the similar-mods query emits.
		similarAdapter = new ModItemAdapter(emptyList, clickAction);
		RecyclerView similarRv = (RecyclerView) findCachedView(R.id.similar_rv);
		similarRv.setLayoutManager(new LinearLayoutManager(similarRv.getContext(), LinearLayoutManager.HORIZONTAL, false));
		similarRv.setAdapter(similarAdapter);
		int spacing = ScreenHelpers.dimenPx(similarRv, R.dimen.similar_item_space);
		int edgeSpacing = ScreenHelpers.dimenPx(similarRv, R.dimen.similar_item_side_space);
		// Index -1 appends the decoration after any that were already added.
		similarRv.addItemDecoration(new GridSpacingDecoration(spacing, edgeSpacing), -1);
	}

	@Override
	public final ToolbarState getConfig() {
		return toolbarState;
	}

	@Override
	public void releaseViews() {
		// The map is created only by the first lookup, so there may be nothing to clear.
		if (findViewCache != null) {
			findViewCache.clear();
		}
	}

	/**
	 * Looks a view up once in the current view and answers later calls from the map; returns null
	 * when the fragment has no view. An id that is not found is stored as null and is looked up
	 * again on the next call.
	 */
	public View findCachedView(int id) {
		if (findViewCache == null) {
			findViewCache = new HashMap<>();
		}
		View view = findViewCache.get(id);
		if (view == null) {
			View root = getView();
			if (root == null) {
				return null;
			}
			view = root.findViewById(id);
			findViewCache.put(id, view);
		}
		return view;
	}

	/** Fills the screen with the loaded mod and starts loading the similar mods. */
	public final class ModObserver implements Observer {
		/**
		 * Lets the helper classes in this package reach the fragment's findCachedView and
		 * similarAdapter through the observer.
		 */
		public final ModDetailFragment fragment = ModDetailFragment.this;

		@Override
		public void onChanged(Object obj) {
			Mod mod = (Mod) obj;
			ModImagePagerAdapter adapter = previewAdapter;
			// The preview field is pipe-joined, so "a.png|b.png" gives two pager pages.
			adapter.images = StringsKt.split(mod.preview, new String[]{"|"}, false, 0);
			adapter.notifyDataSetChanged();
			// A mod is locked only when it is neither free nor unlocked, and just one of the
			// unlock and download rows is visible.
			final boolean locked = !(mod.free || mod.unlocked);
			final LinearLayout unlockWrap = (LinearLayout) findCachedView(R.id.unlock_wrap);
			unlockWrap.setVisibility(locked ? View.VISIBLE : View.GONE);
			final LinearLayout downloadWrap = (LinearLayout) findCachedView(R.id.download_wrap);
			downloadWrap.setVisibility(!locked ? View.VISIBLE : View.GONE);
			((LinearLayout) findCachedView(R.id.download_wrap)).setOnClickListener(new ModItemListener(0, this, mod));
			TextView title_tv = (TextView) findCachedView(R.id.title_tv);
			title_tv.setText(mod.title);
			TextView description_tv = (TextView) findCachedView(R.id.description_tv);
			description_tv.setText(mod.description);
			TextView description_short_tv = (TextView) findCachedView(R.id.description_short_tv);
			description_short_tv.setText(mod.description);
			((TextView) findCachedView(R.id.description_short_tv)).post(new ExpandDescriptionRunnable(this));
			((FrameLayout) findCachedView(R.id.more_btn)).setOnClickListener(new MoreClickListener(this));
			((TextView) findCachedView(R.id.version_tv)).setText(mod.versions);
			((TextView) findCachedView(R.id.size_tv)).setText(mod.size);
			((TextView) findCachedView(R.id.downloads_tv)).setText(String.valueOf(mod.downloads));
			((TextView) findCachedView(R.id.likes_tv)).setText(String.valueOf(mod.favorite ? (mod.likes + 1) : mod.likes));
			final FloatingActionButton favorite_btn = (FloatingActionButton) findCachedView(R.id.favorite_btn);
			final ColorStateList color = ColorStateList.valueOf(ScreenHelpers.getColor(ModDetailFragment.this, mod.favorite ? R.color.color_accent : R.color.grey));
			favorite_btn.setBackgroundTintList(color);
			((FloatingActionButton) findCachedView(R.id.favorite_btn)).setOnClickListener(new ModItemListener(1, this, mod));
			RatingBar rating_bar = (RatingBar) findCachedView(R.id.rating_bar);
			rating_bar.setCount(mod.rating);
			int count = mod.rating;
			// Shift and scale the bar so that its stars fill the same space for each count
			switch (count) {
				// Fewer stars get a larger scale, so the rows come out close in width: 3 × 2.7 =
				// 8.1, 4 × 2.0 = 8 and 5 × 1.5 = 7.5 star widths.
				case 3:
					rating_bar.setTranslationX(ScreenHelpers.dpToPx(ModDetailFragment.this, 2));
					rating_bar.setTranslationY(ScreenHelpers.dpToPx(ModDetailFragment.this, 2));
					rating_bar.setScaleX(2.7F);
					rating_bar.setScaleY(2.7F);
					break;
				case 4:
					rating_bar.setTranslationX(ScreenHelpers.dpToPx(ModDetailFragment.this, -10));
					rating_bar.setTranslationY(ScreenHelpers.dpToPx(ModDetailFragment.this, 2));
					rating_bar.setScaleX(2.0F);
					rating_bar.setScaleY(2.0F);
					break;
				case 5:
					rating_bar.setTranslationX(ScreenHelpers.dpToPx(ModDetailFragment.this, -15));
					rating_bar.setTranslationY(ScreenHelpers.dpToPx(ModDetailFragment.this, 2));
					rating_bar.setScaleX(1.5F);
					rating_bar.setScaleY(1.5F);
			}

			// The similar field holds pipe-joined ids as well; "7|9" asks the database for two
			// mods.
			List<String> ids = StringsKt.split(mod.similar, new String[]{"|"}, false, 0);
			// Requested again on every emission of the mod, with the same view lifecycle owner as
			// the mod itself.
			// Each change of the item starts a new query, so the old one's observer goes first.
			if (similarItems != null) {
				similarItems.removeObservers(getViewLifecycleOwner());
			}
			// Each emission gets a new LiveData for the current id list.
			similarItems = AppDbProvider.getDatabase().modDao().getModsByIds(ids);
			similarItems.observe(getViewLifecycleOwner(), new SimilarModsObserver<>(this));
		}
	}

	/**
	 * Called by a similar row with the tapped mod's id, and opens that mod's detail screen.
	 */
	private final class ModClickAction extends Lambda<Unit> implements Function1<String, Unit> {
		@Override
		public Unit invoke(String it) {
			ScreenHelpers.rootActivity(ModDetailFragment.this).navigateTo(new ModDetailScreen(it));
			return Unit.INSTANCE;
		}

		ModClickAction() {
			super(1);
		}
	}

	/**
	 * Runs as the rewarded-ad callback. It launches UnlockModTask for modId on the IO dispatcher
	 * in the view model's scope, which is cancelled only when the view model is cleared, not when
	 * the view is re-created.
	 */
	private final class UnlockAction extends Lambda<Unit> implements Function0<Unit> {
		@Override
		public Unit invoke() {
			ModViewModel vm = viewModel;
			String id = modId;
			ScreenHelpers.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), null, new UnlockModTask(vm, id, null), 2, null);
			return Unit.INSTANCE;
		}

		UnlockAction() {
			super(0);
		}
	}

	public static final class Companion {
		private Companion() {
		}
	}
}
