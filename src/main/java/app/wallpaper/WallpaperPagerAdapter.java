/*
 * The slider replaces wallpapers and calls notifyDataSetChanged; the adapter then counts, builds
 * and identifies pages from that list alone. getItemId and containsItem use the same id hash, so
 * FragmentStateAdapter can tell which existing page fragments still belong to the list.
 */
package app.wallpaper;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.skin.model.Wallpaper;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * Pages of the wallpaper slider, one WallpaperFragment a wallpaper. Starts empty until the slider
 * assigns a list.
 */
public final class WallpaperPagerAdapter extends FragmentStateAdapter {
    public List<Wallpaper> wallpapers;

    public WallpaperPagerAdapter(Fragment fragment) {
        super(fragment);
        // Size 0 until the first list arrives, so no page is built before then.
        this.wallpapers = (List) EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Each page receives only the wallpaper id and observes the rest itself.
        Fragment fragment = new WallpaperFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("wallpaperId", wallpapers.get(position).id)));
        return fragment;
    }

    // Pages are keyed by wallpaper id, so a page stays with its wallpaper when the list changes
    // (a wallpaper leaving the favorites, for example).
    @Override
    public long getItemId(int position) {
        // The id's int hash, widened to long; containsItem compares the very same value, and the
        // two must stay in step.
        return wallpapers.get(position).id.hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // A linear scan of the whole list on every call.
        for (Wallpaper wallpaper : wallpapers) {
            if (wallpaper.id.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
