/*
 * Lets DiffUtil compare the adapter's current wallpapers against a newly emitted list. The old
 * side is read from the adapter's public field at diff time, so the caller must compute the diff
 * before assigning the new list to that field.
 */
package app.favorites.wallpapers;

import app.skin.model.Wallpaper;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wallpaper diff item callback for adapter update
 */
public final class WallpaperDiffCallback extends DiffUtil.Callback {
    public final WallpapersAdapter adapter;
    public final List newWallpapers;

    public WallpaperDiffCallback(WallpapersAdapter adapter, List newWallpapers) {
        super();
        this.adapter = adapter;
        this.newWallpapers = newWallpapers;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Delegates to the wallpapers' own equals; a false result for an id-matched pair makes
        // DiffUtil rebind that row, for example when its favorite flag changes.
        return Intrinsics.areEqual(adapter.wallpapers.get(oldItemPosition), (Wallpaper) newWallpapers.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Matching by id alone keeps an edited wallpaper at its position rather than treating it
        // as a removal plus an insertion.
        return Intrinsics.areEqual(adapter.wallpapers.get(oldItemPosition).id, ((Wallpaper) newWallpapers.get(newItemPosition)).id);
    }

    @Override
    public int getNewListSize() {
        return newWallpapers.size();
    }

    @Override
    public int getOldListSize() {
        return adapter.wallpapers.size();
    }
}
