/*
 * Tells DiffUtil how the adapter's current map list differs from an incoming one, so that only
 * changed rows are redrawn. The old side is read straight from the adapter's items field, so a
 * diff must be computed before that field is replaced. Rows are matched by id, and a matched row
 * counts as changed when the two Map2 objects are not equal.
 */
package d.a.a.a.favorites.maps;

import androidx.recyclerview.widget.DiffUtil;

import app.skin.model.Map2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MapDiffCallback extends DiffUtil.Callback {

    public final MapsAdapter adapter;
    public final List newList;

    public MapDiffCallback(MapsAdapter adapter, List newList) {
        this.adapter = adapter;
        this.newList = newList;
    }

    // Size of the adapter's current list
    @Override
    public int getOldListSize() {
        return adapter.items.size();
    }

    // Size of the incoming list
    @Override
    public int getNewListSize() {
        return newList.size();
    }

    // Compares whole items
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(adapter.items.get(oldItemPosition), (Map2) newList.get(newItemPosition));
    }

    // Compares item ids
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual is null-safe, so two null ids count as the same item.
        return Intrinsics.areEqual(adapter.items.get(oldItemPosition).id, ((Map2) newList.get(newItemPosition)).id);
    }
}
