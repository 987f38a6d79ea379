/*
 * Detail page for one skin, created with a "skinId" argument and normally hosted under a
 * SkinSliderFragment. onCreate reads the id, and onViewCreated wires the buttons and builds the
 * apps and similar-skins adapters. onActivityCreated then observes this skin's row and the apps
 * table from the database. Each skin emission rebinds the page and restarts the similar-skins
 * query from the skin's pipe-separated similar field. Views are reached through an id cache that
 * onDestroyView clears.
 */
package app.skin;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradevik.master.ui.RootActivity;
import com.dradevik.master.ui.views.AspectRatioImageView;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.skin.model.Skin;
import app.ui.decoration.GridSpacingDecoration;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import q.p.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;


import unnamed.SkinItemListener;

public final class SkinFragment extends Fragment {
    /**
     * Companion has no members; SkinPagerAdapter only checks it for null before constructing a
     * page.
     */
    public static final SkinFragment.Companion Companion = new SkinFragment.Companion(null);
    /**
     * Set in onCreate from the arguments, and compared with the slider's skinId to decide which
     * page may set the title.
     */
    public String skinId;
    /**
     * Backs getCachedView. Its entries point into the current view hierarchy, so onDestroyView
     * empties it.
     */
    public HashMap viewCache;
    /**
     * Assigned in onActivityCreated, so listeners using it must run after that.
     */
    public SkinsViewModel viewModel;
    /** The similar items' query for the shown item, replaced when the item changes. */
    public LiveData<List<Skin>> similarItems;
    public String imageUrl;
    public boolean liked;
    /**
     * Both adapters are created in onViewCreated with empty lists; the database observers later
     * replace their lists through DiffUtil.
     */
    public AppsAdapter appsAdapter;
    public SimilarAdapter similarAdapter;

    /**
     * Returns the parent cast to SkinSliderFragment, or null when there is no parent or it is of
     * another type, so callers must handle null.
     */
    public static final SkinSliderFragment getSliderFragment(SkinFragment fragment) {
        Fragment parentFragment = fragment.getParentFragment();
        return (SkinSliderFragment) (!(parentFragment instanceof SkinSliderFragment) ? null : parentFragment);
    }

    /**
     * Static accessor used by listener code; it only has a model after onActivityCreated.
     */
    public static final SkinsViewModel getViewModel(SkinFragment fragment) {
        SkinsViewModel vm = fragment.viewModel;
        if (vm == null) {
            Intrinsics.g("viewModel");
            throw null;
        }
        return vm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.f("inflater");
            throw null;
        }
        else {
            // attachToRoot is false because the fragment manager attaches the returned view.
            return inflater.inflate(com.matercraft.modmapsmcpe.craftbuild.R.layout.fragment_skin, container, false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this page, so each page has its own
        // SkinsViewModel, kept across configuration changes.
        ViewModel model = new ViewModelProvider(this).get(SkinsViewModel.class);
        Intrinsics.b(model, "ViewModelProvider(this).get(VM::class.java)");
        this.viewModel = (SkinsViewModel) model;
        SkinsViewModel vm = this.viewModel;
        if (vm == null) {
            Intrinsics.g("viewModel");
            throw null;
        }
        String id = this.skinId;

        if (id == null) {
            Intrinsics.g("skinId");
            throw null;
        }
        if (id == null) {
            Intrinsics.f("skinId");
            throw null;
        }
        if (vm.repository == null) {
            throw null;
        }
        // Observed with the view lifecycle owner, so delivery stops when this view is destroyed.
        AppDbProvider.getDatabase().skinDao().getSkin(id).observe(this.getViewLifecycleOwner(), new SkinObserver() {
            @Override
            public void onChanged(Object t) {
                final Skin skin = (Skin) t;

                ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) SkinFragment.this.getCachedView(ViewIds.preview_img)).load(skin.icon).fitCenter())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((AspectRatioImageView) SkinFragment.this.getCachedView(ViewIds.preview_img));
                // Several pages can be bound at once, so the ids are compared to keep pages that
                // are not shown from setting the title. Without a slider parent, shownSkinId stays
                // null and never equals the non-null ownSkinId.
                SkinFragment fragment = SkinFragment.this;
                String ownSkinId = fragment.skinId;
                if (ownSkinId == null) {
                    Intrinsics.g("skinId");
                    throw null;
                }
                Fragment parentFragment = fragment.getParentFragment();
                SkinSliderFragment slider = (SkinSliderFragment) (!(parentFragment instanceof SkinSliderFragment) ? null : parentFragment);
                String shownSkinId;
                if (slider != null) {
                    shownSkinId = slider.skinId;
                    if (shownSkinId == null) {
                        Intrinsics.g("skinId");
                        throw null;
                    }
                } else {
                    shownSkinId = null;
                }
                // Only the page currently shown by the slider sets the title.
                if (Intrinsics.areEqual(ownSkinId, shownSkinId)) {
                    RootActivity activity = ScreenHelpers.rootActivity(SkinFragment.this);

                    String title = skin.title;
                    if (title == null) {
                        Intrinsics.f("title");
                        throw null;
                    } else {
                        // The action bar can be null when the activity has none; the title is then
                        // skipped.
                        ActionBar actionBar = activity.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setTitle(title);
                        }
                    }
                }

                // Exactly one of the two blocks is visible: unlock_wrap for a paid skin not yet
                // unlocked, and get_wrap once the skin is free or unlocked. Example: isFree=false
                // and isUnlocked=true shows get_wrap only.
                LinearLayout unlockWrap = (LinearLayout) SkinFragment.this.getCachedView(ViewIds.unlock_wrap);
                Intrinsics.b(unlockWrap, "unlock_wrap");
                unlockWrap.setVisibility(!skin.isFree && !skin.isUnlocked ? View.VISIBLE : View.GONE);
                LinearLayout getWrap = (LinearLayout) SkinFragment.this.getCachedView(ViewIds.get_wrap);
                Intrinsics.b(getWrap, "get_wrap");
                getWrap.setVisibility(skin.isFree || skin.isUnlocked ? View.VISIBLE : View.GONE);

                ((LinearLayout) SkinFragment.this.getCachedView(ViewIds.download_wrap)).setOnClickListener(new SkinItemListener(0, this, skin));
                // download_wrap (case 0) and favorite_btn (case 1) get new SkinItemListener
                // instances holding this emission's skin, so a tap uses the latest copy rather
                // than the one bound earlier.
                SkinFragment.this.imageUrl = skin.icon;
                SkinFragment.this.liked = skin.isFavorite;
                TextView downloadsView = (TextView) SkinFragment.this.getCachedView(ViewIds.downloads_tv);
                Intrinsics.b(downloadsView, "downloads_tv");
                downloadsView.setText(String.valueOf(skin.downloads));
                TextView likesView = (TextView) SkinFragment.this.getCachedView(ViewIds.likes_tv);
                Intrinsics.b(likesView, "likes_tv");
                Intrinsics.b(skin, "skin");
                // Favoriting adds one to the shown count without changing skin.likes: likes=12
                // shows 12, or 13 when isFavorite is true.
                likesView.setText(String.valueOf(skin.isFavorite ? skin.likes + 1 : skin.likes));
                TextView priceView = (TextView) SkinFragment.this.getCachedView(ViewIds.price_tv);
                Intrinsics.b(priceView, "price_tv");
                priceView.setText(String.valueOf(skin.totalPrice));
                FloatingActionButton favoriteButton = (FloatingActionButton) SkinFragment.this.getCachedView(ViewIds.favorite_btn);
                Intrinsics.b(favoriteButton, "favorite_btn");
                SkinFragment owner;
                int colorRes;
                // The tint is set on every emission, accent when favorited and grey otherwise, so
                // clearing the favorite restores grey.
                if (skin.isFavorite) {
                    owner = SkinFragment.this;
                    colorRes = com.matercraft.modmapsmcpe.craftbuild.R.color.color_accent;
                } else {
                    owner = SkinFragment.this;
                    colorRes = com.matercraft.modmapsmcpe.craftbuild.R.color.grey;
                }
                favoriteButton.setBackgroundTintList(ColorStateList.valueOf(ScreenHelpers.getColor(owner, colorRes)));
                ((FloatingActionButton) SkinFragment.this.getCachedView(ViewIds.favorite_btn)).setOnClickListener(new SkinItemListener(1, this, skin));
                FloatingActionButton videoButton = (FloatingActionButton) SkinFragment.this.getCachedView(ViewIds.video_btn);
                Intrinsics.b(videoButton, "video_btn");
                videoButton.setVisibility(View.GONE);
                SkinsViewModel similarViewModel = SkinFragment.getViewModel(SkinFragment.this);
                // skin.similar holds ids joined by "|": "a|b|c" gives [a, b, c], and limit 0 puts
                // no cap on the number of pieces.
                List similarIds = StringsKt.split(skin.similar, new String[]{"|"}, false, 0);
                if (similarViewModel.repository == null) {
                    throw null;
                }
                // SimilarObserver diffs results into similarAdapter, which onViewCreated has
                // already created because it runs before onActivityCreated.
                // Each change of the item starts a new query, so the old one's observer goes first.
                if (similarItems != null) {
                    similarItems.removeObservers(getViewLifecycleOwner());
                }
                similarItems = AppDbProvider.getDatabase().skinDao().getSkins(similarIds);
                // Each result goes through SimilarObserver into similarAdapter; since this
                // observer is tied to the view lifecycle, no result arrives after the view is
                // destroyed.
                similarItems.observe(SkinFragment.this.getViewLifecycleOwner(), new SimilarObserver<>(SkinFragment.this));
            }
        });
        // Unlike the skin query, the apps list does not depend on skinId, but each page still
        // observes its own copy.
        SkinsViewModel appsViewModel = this.viewModel;
        if (appsViewModel == null) {
            Intrinsics.g("viewModel");
            throw null;
        }
        if (appsViewModel == null) {
            throw null;
        }
        AppDbProvider.getDatabase().appDao().getApps().observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object t) {
                List list = (List) t;
                AppsAdapter adapter = SkinFragment.this.appsAdapter;
                if (adapter == null) {
                    Intrinsics.g("appsAdapter");
                    throw null;
                } else {
                    Intrinsics.b(list, "it");
                    // calculateDiff reads adapter.apps as the old list, so apps is replaced only
                    // after it. Swapping first would diff the new list against itself and dispatch
                    // no inserts.
                    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new AppDiffCallback(adapter, list));
                    Intrinsics.b(result, "DiffUtil.calculateDiff(diffItemCallback)");
                    adapter.apps = list;
                    result.dispatchUpdatesTo(adapter);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing arguments bundle or "skinId" entry is not tolerated, because the page cannot
        // work without an id; SkinPagerAdapter.createFragment always puts the id.
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.e();
            throw null;
        } else {
            String id = arguments.getString("skinId");
            if (id == null) {
                Intrinsics.e();
                throw null;
            } else {
                this.skinId = id;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the cache is cleared: its entries belong to the destroyed view, and getCachedView
        // would otherwise return them after a new view is inflated.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.f("view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            ((ImageButton) this.getCachedView(ViewIds.left_btn))
                    .setOnClickListener(new NavClickListener(0, this));
            ((ImageButton) this.getCachedView(ViewIds.right_btn))
                    .setOnClickListener(new NavClickListener(1, this));
            ((LinearLayout) this.getCachedView(ViewIds.unlock_wrap))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            // While a rewarded ad is still loading, the tap only shows a toast;
                            // otherwise an UnlockAction is passed to showRewardedAd.
                            if (ScreenHelpers.rootActivity(SkinFragment.this).rewardedLoading) {
                                ScreenHelpers.toast(SkinFragment.this, com.matercraft.modmapsmcpe.craftbuild.R.string.root_ad_loading);
                            } else {
                                // The deferred unlock gives the view model's scope, the IO
                                // dispatcher and an UnlockSkin for this page's skinId to
                                // ScreenHelpers.launch. The work is thus tied to the view model
                                // rather than the view.
                                final class UnlockAction extends Lambda<Unit> implements Function0<Unit> {
                                    @Override
                                    public Unit invoke() {
                                        SkinsViewModel vm = SkinFragment.getViewModel(SkinFragment.this);
                                        String id = SkinFragment.this.skinId;
                                        if (id == null) {
                                            Intrinsics.g("skinId");
                                            throw null;
                                        }

                                        if (vm == null) {
                                            throw null;
                                        }
                                        ScreenHelpers.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), null, new UnlockSkin(vm, id, null), 2, null);
                                        return Unit.INSTANCE;
                                    }

                                    public UnlockAction() {
                                        super(0);
                                    }
                                }
                                ScreenHelpers.rootActivity(SkinFragment.this).showRewardedAd(new UnlockAction());
                            }
                        }
                    });
            ((Button) this.getCachedView(ViewIds.apps_view_btn))
                    .setOnClickListener(new NavClickListener(2, this));
            // Starting with empty lists lets the RecyclerViews be attached now; the first diff
            // from empty simply inserts every item. ItemSelectFunction cases 0 and 1 give app taps
            // and skin taps their handlers.
            List emptyApps = EmptyList.INSTANCE;
            ItemSelectFunction appListener = new ItemSelectFunction(0, this);
            this.appsAdapter = new AppsAdapter(emptyApps, appListener);
            List emptySkins = EmptyList.INSTANCE;
            ItemSelectFunction skinListener = new ItemSelectFunction(1, this);
            this.similarAdapter = new SimilarAdapter(emptySkins, skinListener);
            RecyclerView appsRv = (RecyclerView) this.getCachedView(ViewIds.apps_rv);
            // Both rows scroll horizontally and share the similar_item_space and
            // similar_item_side_space dimensions; index -1 appends the decoration after any
            // existing one.
            appsRv.setLayoutManager(new LinearLayoutManager(appsRv.getContext(), LinearLayoutManager.HORIZONTAL, false));
            AppsAdapter apps = this.appsAdapter;
            if (apps == null) {
                Intrinsics.g("appsAdapter");
                throw null;
            } else {
                appsRv.setAdapter(apps);
                int appsSpace = appsRv.getResources().getDimensionPixelSize(com.matercraft.modmapsmcpe.craftbuild.R.dimen.similar_item_space);
                int appsSideSpace = appsRv.getResources().getDimensionPixelSize(com.matercraft.modmapsmcpe.craftbuild.R.dimen.similar_item_side_space);
                appsRv.addItemDecoration(new GridSpacingDecoration(appsSpace, appsSideSpace), -1);
                RecyclerView similarRv = (RecyclerView) this.getCachedView(ViewIds.similar_rv);
                similarRv.setLayoutManager(new LinearLayoutManager(similarRv.getContext(), LinearLayoutManager.HORIZONTAL, false));
                SimilarAdapter similar = this.similarAdapter;
                if (similar == null) {
                    Intrinsics.g("similarAdapter");
                    throw null;
                } else {
                    similarRv.setAdapter(similar);
                    int similarSpace = similarRv.getResources().getDimensionPixelSize(com.matercraft.modmapsmcpe.craftbuild.R.dimen.similar_item_space);
                    int similarSideSpace = similarRv.getResources().getDimensionPixelSize(com.matercraft.modmapsmcpe.craftbuild.R.dimen.similar_item_side_space);
                    similarRv.addItemDecoration(new GridSpacingDecoration(similarSpace, similarSideSpace), -1);
                }
            }
        }
    }

    // Views are looked up once and cached by id until onDestroyView.
    public View getCachedView(int i) {
        // Returns null when the fragment has no view, before onCreateView or after the view is
        // gone. A stored null reads as a miss, so an absent id is searched again.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View cached = (View) this.viewCache.get(i);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(i);
            this.viewCache.put(i, cached);
        }

        return cached;
    }

    /**
     * Observes this page's skin and binds it. The listeners it sets reach the page through
     * fragment.
     */
    public abstract class SkinObserver implements Observer {
        public final SkinFragment fragment = SkinFragment.this;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
