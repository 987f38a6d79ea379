/*
 * Builds a swipeable pager of skin pages and keeps it in step with one observed list. onCreate
 * reads skinId and category from the arguments. onActivityCreated then makes a new
 * SkinPagerAdapter, registers a page callback and observes one of three LiveData sources, diffing
 * each delivered list into the adapter. skinId is shared state: the first list reads it to pick
 * the starting page, and every page change overwrites it. Views come through findCachedViewById,
 * whose cache releaseViews empties, so onActivityCreated relies on the view existing by then.
 */
package app.skin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.matercraft.modmapsmcpe.craftbuild.R;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.repository.SkinRepository;
import app.root.PageIds;
import app.root.ToolbarOptions;
import app.root.ToolbarState;
import app.skin.model.Skin;
import app.ui.base.BaseToolbarFragment;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;


import skins.ui.SkinFunctionAdapter;

/**
 * Pages through the skins of the "category" argument, one SkinFragment a page, starting at the
 * "skinId" argument: "favorite" pages through the favorite skins, "" through the skins of that
 * skin's own category, any other category in the order its grid shows them.
 */
public final class SkinSliderFragment extends BaseToolbarFragment {
    /**
     * Id of the skin on the page shown. Only the page with this id sets the action bar title.
     */
    public String skinId;
    public String category;
    /**
     * Replaced by each onActivityCreated. The page callback and the list observer read this field
     * when they run, so they act on the newest adapter.
     */
    public SkinPagerAdapter pagerAdapter;
    /**
     * Raw map from boxed view id to View, made on the first lookup and emptied, not discarded, by
     * releaseViews.
     */
    public HashMap viewCache;

    /** Back button, no tabs; the title is the shown skin's. */
    public final ToolbarState toolbarConfig = new ToolbarState(
            new ToolbarOptions.Options(null, true, false, true, false, null, 32),
            PageIds.Hidden.INSTANCE);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments Bundle was set. A
        // missing key only leaves the matching field null, and a null category then goes to the
        // repository branch below.
        Bundle arguments = requireArguments();
        skinId = arguments.getString("skinId");
        category = arguments.getString("category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_skin_slider, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        pagerAdapter = new SkinPagerAdapter(this);
        final ViewPager2 viewPager = (ViewPager2) findCachedViewById(ViewIds.view_pager);
        viewPager.setAdapter(pagerAdapter);
        // A page already made does not bind again when it comes into view, so the slider sets the
        // title of the page it moves to.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Guards the get below, which would throw IndexOutOfBoundsException for a position
                // past the current list.
                if (position < pagerAdapter.skins.size()) {
                    Skin skin = pagerAdapter.skins.get(position);
                    skinId = skin.id;
                    ActionBar actionBar = ScreenHelpers.rootActivity(SkinSliderFragment.this).getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setTitle(skin.title);
                    }
                }
            }
        });

        LiveData<List<Skin>> skinsLiveData;
        if ("favorite".equals(category)) {
            skinsLiveData = AppDbProvider.getDatabase().skinDao().observeFavorites();
        } else if ("".equals(category)) {
            // The query is keyed by skinId as read from the arguments and is built once, so later
            // swipes do not change which category is watched.
            skinsLiveData = AppDbProvider.getDatabase().skinDao().observeSkinsInSameCategory(skinId);
        } else {
            SkinRepository repository = SkinRepository.INSTANCE;
            skinsLiveData = Transformations.map(repository.observeSkins(category), new SkinFunctionAdapter(repository.getFreeDivider()));
        }
        // Tied to the view's lifecycle: this observer goes when the view is destroyed, and a new
        // one is added by the next onActivityCreated, starting again with positioned false.
        skinsLiveData.observe(getViewLifecycleOwner(), new Observer<List<Skin>>() {
            /** Set once the pager was moved to skinId, on the first list. */
            public boolean positioned;

            @Override
            public void onChanged(List<Skin> skins) {
                // Read before the pager reports a page of the new list.
                String shownId = skinId;
                // The diff reads the old list from the adapter, so it runs before the swap.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new SkinDiffCallback(pagerAdapter, skins));
                pagerAdapter.skins = skins;
                result.dispatchUpdatesTo(pagerAdapter);
                if (!positioned) {
                    positioned = true;
                    // The loop does not stop at a match, so with duplicate ids the pager lands on
                    // the last one, and with no match it stays where it was. Example: ids a, b, c
                    // with shownId b call setCurrentItem(1, false).
                    for (int i = 0; i < skins.size(); i++) {
                        if (skins.get(i).id.equals(shownId)) {
                            viewPager.setCurrentItem(i, false);
                        }
                    }
                }
            }
        });
    }

    /** Moves to the next skin when forward, else to the previous one; the ends stay put. */
    public final void slideBy(boolean forward) {
        ViewPager2 viewPager = (ViewPager2) findCachedViewById(ViewIds.view_pager);
        // ViewPager2 clamps the target into the adapter's range: with 5 skins on page 4, forward
        // asks for page 5 and stays on 4. An empty adapter ignores the call.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + (forward ? 1 : -1), true);
    }

    @Override
    public ToolbarState getConfig() {
        return toolbarConfig;
    }

    @Override
    public void releaseViews() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /** Returns null while there is no view. */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A stored null counts as a miss, so an id absent from the layout is searched for again on
        // every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
