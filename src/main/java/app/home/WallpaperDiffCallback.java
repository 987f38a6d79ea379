/*
 * Tells DiffUtil how the adapter's current wallpapers relate to a new list. Two rows are the same
 * item when their ids match, and unchanged when the Wallpaper objects are equal. The old side is
 * read live from oldList.wallpapers, so the diff has to be computed before that field is replaced.
 */
package app.home;

import java.util.List;

import app.skin.model.Wallpaper;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDiffCallback extends DiffUtil.Callback {
    public final WallpaperAdapter oldList;
    public final List newList;

    public WallpaperDiffCallback(WallpaperAdapter oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual((Wallpaper) this.oldList.wallpapers.get(oldItemPosition), (Wallpaper) this.newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Equal ids with unequal objects make DiffUtil report a change rather than a removal plus
        // an insertion, so the row is rebound in place.
        return Intrinsics.areEqual(((Wallpaper) this.oldList.wallpapers.get(oldItemPosition)).id, ((Wallpaper) this.newList.get(newItemPosition)).id);
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.wallpapers.size();
    }
}
