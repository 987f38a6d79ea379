/*
 * Screen that lists apps in a four-column grid, with a native ad slot and a toolbar configuration
 * derived from its arguments. onCreate reads the back-button flag and builds the adapter with an
 * empty list and a url-opening callback. onActivityCreated starts the ad load, wires the
 * RecyclerView and subscribes to the apps stored in the database, diffing each emission into the
 * adapter. The adapter and the fields outlive the view. The view lookup cache and the adapter
 * attachment are dropped in onDestroyView.
 */
package app.ui.apps;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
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
import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.ui.base.BaseToolbarFragment;
import app.ui.decoration.StaggeredSpacingDecoration;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;


public final class AppsFragment extends BaseToolbarFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Read from the arguments in onCreate. The lazy toolbar state captures it on first access, so
     * later changes are not seen.
     */
    public boolean backButtonVisible;
    public AppsViewModel viewModel;
    public AppsAdapter appsAdapter;
    public AdLoader adLoader;
    /**
     * Maps view ids to views of the current fragment view. It is cleared when that view goes away
     * so a recreated view is looked up afresh.
     */
    public HashMap viewCache;
    public final Lazy toolbarState;

    public AppsFragment() {
        final class ToolbarStateFactory extends Lambda<ToolbarState> implements Function0<ToolbarState> {
            @Override
            public ToolbarState invoke() {
                // With the back button shown the page id is Hidden; otherwise the screen reports
                // itself as the apps page.
                return new ToolbarState(new ToolbarOptions.Options(R.string.title_apps, AppsFragment.this.backButtonVisible, false,
                        true, false, null, 32),
                        AppsFragment.this.backButtonVisible ? PageIds.Hidden.INSTANCE : new PageIds.PageId(R.id.page_apps));
            }

            ToolbarStateFactory() {
                super(0);
            }
        }
        // Built only on the first getConfig call and then reused for the fragment's lifetime.
        toolbarState = LazyKt.lazy(new ToolbarStateFactory());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenHelpers.rootActivity(this).logScreen("apps");
        AdLoader loader = new AdLoader.Builder(getContext(), "ca-app-pub-0000000000000000/0000000000")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                // The callback can arrive after the context or view is gone, so each is checked
                // and the ad is dropped without effect if either is missing.
                Context context = AppsFragment.this.getContext();
                if (context != null) {
                    NativeTemplateStyle style = ScreenHelpers.nativeAdStyle(context);
                    View root = AppsFragment.this.getView();
                    if (root != null) {
                        TemplateView template = (TemplateView) root.findViewById(R.id.native_ad);
                        if (template != null) {
                            template.setStyles(style);
                            template.setNativeAd(ad);
                        }
                    }
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure the ad slot is set to GONE so it takes no space in the layout.
                View root = AppsFragment.this.getView();
                if (root != null) {
                    View template = (TemplateView) root.findViewById(R.id.native_ad);
                    if (template != null) {
                        template.setVisibility(View.GONE);
                    }
                }
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        adLoader = loader;
        // A new ad request is sent every time this method runs, including after the view is
        // recreated.
        loader.loadAd(new AdRequest.Builder().build());
        int appsRvId = ViewIds.apps_rv;
        // Same lookup-and-cache pattern as the adapter's ViewHolder. With no view the result is
        // null and nothing is cached.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cached = (View) viewCache.get(appsRvId);
        if (cached == null) {
            View root = getView();
            if (root == null) {
                cached = null;
            } else {
                cached = root.findViewById(appsRvId);
                viewCache.put(appsRvId, cached);
            }
        }
        RecyclerView recyclerView = (RecyclerView) cached;
        // Four columns, matching the span count passed to the spacing decoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(appsAdapter);
        recyclerView.addItemDecoration(new StaggeredSpacingDecoration(4, ScreenHelpers.dimenPx(recyclerView, R.dimen.apps_item_space)), -1);
        // Observing with the view lifecycle owner stops updates when the view is destroyed. A
        // later run of this method subscribes again for the new view.
        AppDbProvider.getDatabase().appDao().getApps().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                AppsAdapter adapter = AppsFragment.this.appsAdapter;
                // The diff must come before the swap because the callback reads adapter.apps as
                // the old list. Assigning first would compare the new list with itself and
                // dispatch no changes.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new AppDiffCallback(adapter, list));
                adapter.apps = list;
                // Dispatching after the swap makes the adapter bind the new items at the inserted
                // and changed positions.
                result.dispatchUpdatesTo(adapter);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments; a missing key
        // yields false.
        backButtonVisible = requireArguments().getBoolean("backButtonVisible");
        // Scoped to this fragment, so the same model is returned across configuration changes.
        ViewModel model = new ViewModelProvider(this).get(AppsViewModel.class);
        viewModel = (AppsViewModel) model;
        EmptyList emptyList = EmptyList.INSTANCE;
        final class OpenUrlListener extends Lambda<Unit> implements Function1<String, Unit> {
            @Override
            public Unit invoke(String url) {
                ScreenHelpers.rootActivity(AppsFragment.this).openUrl(url);
                return Unit.INSTANCE;
            }

            OpenUrlListener() {
                super(1);
            }
        }
        OpenUrlListener listener = new OpenUrlListener();
        // Starts empty and the database observer fills it. It is created here rather than with the
        // view so it survives view recreation.
        appsAdapter = new AppsAdapter((List) emptyList, listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apps, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view; detaching it lets the destroyed list go.
        ((RecyclerView) requireView().findViewById(ViewIds.apps_rv)).setAdapter(null);
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void releaseViews() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public ToolbarState getConfig() {
        // The first call runs the lazy factory; later calls return the same state.
        return (ToolbarState) toolbarState.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
