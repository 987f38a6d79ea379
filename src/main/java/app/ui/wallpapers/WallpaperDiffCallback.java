/*
 * Compares the adapter's current wallpaper list with an incoming one for DiffUtil. Rows count as
 * the same item when their ids match and as unchanged when the wallpapers are equal, so an entry
 * that keeps its id but is no longer equal is reported as a change, not a removal plus insertion.
 */
package app.ui.wallpapers;

import androidx.recyclerview.widget.DiffUtil;

import app.skin.model.Wallpaper;

import java.util.List;
import java.util.Objects;

public final class WallpaperDiffCallback extends DiffUtil.Callback {
    public final WallpapersAdapter adapter;
    public final List<Wallpaper> newList;

    public WallpaperDiffCallback(WallpapersAdapter adapter, List<Wallpaper> newList) {
        this.adapter = adapter;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // The old list is read from the adapter live, so the diff must be calculated before the
        // adapter's list is replaced.
        return adapter.wallpapers.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Wallpaper oldItem = adapter.wallpapers.get(oldItemPosition);
        Wallpaper newItem = newList.get(newItemPosition);
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Wallpaper oldItem = adapter.wallpapers.get(oldItemPosition);
        Wallpaper newItem = newList.get(newItemPosition);
        return Objects.equals(oldItem.id, newItem.id);
    }
}
