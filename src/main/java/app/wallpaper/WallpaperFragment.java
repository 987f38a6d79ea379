/*
 * The page takes its wallpaper id from the arguments in onCreate; once the view exists it observes
 * that wallpaper's row, and WallpaperDetailObserver rebinds the preview, the lock state and every
 * button on each change. The favorite and unlock writes and the wallpaper download all run through
 * launch in the view model's scope; their results reach the screen only through the observed row.
 * findCachedView serves the views and is emptied in onDestroyView.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dradevik.master.ui.RootActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.matercraft.modmapsmcpe.craftbuild.R;

import app.ViewIds;
import app.data.database.AppDbProvider;
import app.skin.model.Wallpaper;
import app.util.ScreenHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import unnamed.SetWallpaperListener;
import unnamed.SetupListener;

/**
 * One page of the wallpaper slider: the wallpaper of the "wallpaperId" argument with its
 * favorite, unlock and setup buttons. The setup panel sets it as home, lock or both screens.
 */
public final class WallpaperFragment extends Fragment {
    /**
     * Read once in onCreate; null when the arguments lack the key, since getString returns null
     * then.
     */
    public String wallpaperId;
    /**
     * Scoped to this fragment by ViewModelProvider(this), so its scope and every job launched in
     * it are cancelled when the view model is cleared.
     */
    public WallpaperViewModel viewModel;
    /** Whether the setup panel is open; SetupListener flips it. */
    public boolean setupOpen;
    /**
     * Created on the first lookup and cleared with the view, so a new view never gets the old
     * one's widgets.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Mode -1 opens url; 1, 2 and 3 set the image at url as the home, lock or both screens'
     * wallpaper (WallpaperManager's FLAG_SYSTEM, FLAG_LOCK and both), on the IO dispatcher.
     */
    public static void setWallpaperWithPermission(WallpaperFragment fragment, String url, int mode) {
        if (mode == -1) {
            ScreenHelpers.rootActivity(fragment).openUrl(url);
            return;
        }
        // The manager is taken before the job starts, so the background block needs no context
        // from the fragment.
        WallpaperManager manager = WallpaperManager.getInstance(fragment.requireContext());
        fragment.launch((scope, continuation) -> {
            // The url is read over the network inside the job; try-with-resources closes the
            // stream whether setStream succeeds or throws.
            try (InputStream image = new URL(url).openStream()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // null sets no visible crop hint and true allows the wallpaper to be backed
                    // up; mode passes through unchanged as the which flags.
                    manager.setStream(image, null, true, mode);
                } else {
                    manager.setStream(image);
                }
            } catch (IOException e) {
                // A failed download or write is only printed; the job still ends normally and the
                // user sees no message.
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        });
    }

    // Runs block in the view model's scope on the IO dispatcher
    public void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        // Jobs outlive the view but are cancelled with the view model's scope once it is cleared.
        ScreenHelpers.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, block, 2, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was created without arguments; the key matches
        // the one WallpaperPagerAdapter writes.
        wallpaperId = requireArguments().getString("wallpaperId");
        viewModel = new ViewModelProvider(this).get(WallpaperViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallpaper, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // While the rewarded ad loads, a toast says so; the wallpaper is unlocked once the reward
        // is earned.
        findCachedView(ViewIds.unlock_wrap).setOnClickListener(v -> {
            RootActivity activity = ScreenHelpers.rootActivity(this);
            // While the ad is still loading, a tap only shows the toast and no ad is requested.
            if (activity.rewardedLoading) {
                ScreenHelpers.toast(this, R.string.root_ad_loading);
            } else {
                activity.showRewardedAd(() -> {
                    // The unlock job only writes the row; the observed row then changes, and the
                    // observer hides the unlock button and shows setup.
                    launch((scope, continuation) -> UnlockWallpaperKt.unlockWallpaper(viewModel, wallpaperId, continuation));
                    return Unit.INSTANCE;
                });
            }
        });
        // Observed with the view's lifecycle owner, so the observation stops with the view and a
        // recreated view gets one fresh observer.
        AppDbProvider.getDatabase().wallpaperDao().observeWallpaperByKey(wallpaperId)
                .observe(getViewLifecycleOwner(), new WallpaperDetailObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks a view of the fragment up by id once and caches it
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before onCreateView has returned, or once the view is gone, there is nothing to
            // search and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A missing id caches null, which reads back as a miss, so that id is searched again
            // on every call.
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Binds the page on every change of the stored wallpaper and wires its buttons.
     */
    public static final class WallpaperDetailObserver implements Observer<Wallpaper> {
        public final WallpaperFragment fragment;

        public WallpaperDetailObserver(WallpaperFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(Wallpaper wallpaper) {
            ImageView preview = (ImageView) fragment.findCachedView(ViewIds.preview_img);
            // Glide.with(preview) ties the load to the view; RESOURCE keeps only the decoded,
            // cropped result in the disk cache.
            Glide.with(preview).load(wallpaper.imageUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(preview);

            // A wallpaper with a price stays locked, and cannot be set, until an ad unlocks it.
            boolean locked = wallpaper.price > 0 && !wallpaper.isUnlocked;
            // Example: price 0 never locks; price 5 with isUnlocked false shows unlock and hides
            // setup, so exactly one of the two is visible.
            fragment.findCachedView(ViewIds.unlock_wrap).setVisibility(locked ? View.VISIBLE : View.GONE);
            fragment.findCachedView(ViewIds.setup_fab).setVisibility(locked ? View.GONE : View.VISIBLE);

            FloatingActionButton favoriteButton = (FloatingActionButton) fragment.findCachedView(ViewIds.favorite_btn);
            int colorRes = wallpaper.isFavorite ? R.color.color_accent : R.color.grey;
            favoriteButton.setBackgroundTintList(ColorStateList.valueOf(ScreenHelpers.getColor(fragment, colorRes)));
            // The listener captures this binding's wallpaper, so a tap writes the opposite of the
            // state shown; the row change that follows rebinds with a fresh listener.
            favoriteButton.setOnClickListener(v -> fragment.launch((scope, continuation) ->
                    SetWallpaperFavoriteKt.setWallpaperFavorite(fragment.viewModel, wallpaper.id, !wallpaper.isFavorite, continuation)));

            // All listeners are replaced on every change, so each carries the current wallpaper
            // and imageUrl rather than the first one bound.
            fragment.findCachedView(ViewIds.setup_fab).setOnClickListener(new SetupListener(1, this));
            fragment.findCachedView(R.id.discord_btn).setOnClickListener(new SetupListener(0, this));
            fragment.findCachedView(R.id.home_btn).setOnClickListener(new SetWallpaperListener(0, this, wallpaper.imageUrl));
            fragment.findCachedView(R.id.lock_btn).setOnClickListener(new SetWallpaperListener(1, this, wallpaper.imageUrl));
            fragment.findCachedView(R.id.both_btn).setOnClickListener(new SetWallpaperListener(2, this, wallpaper.imageUrl));
            fragment.findCachedView(R.id.source_btn).setOnClickListener(new SetWallpaperListener(3, this, wallpaper));
        }
    }
}
