/*
 * Tells DiffUtil how the maps adapter's current list differs from an incoming one. Rows count as
 * the same item when their id fields match, and as unchanged when the whole Map2 entries match.
 * The old list is read live from the adapter, so the diff must be calculated before the adapter's
 * _maps is replaced.
 */
package app.maps.ui;

import java.util.List;

import app.skin.model.Map2;

import androidx.recyclerview.widget.DiffUtil;

import q.p.c.h;

public final class MapDiffCallback extends DiffUtil.Callback {

    public final MapsAdapter oldAdapter;
    public final List<Map2> newMaps;

    public MapDiffCallback(MapsAdapter oldAdapter, List<Map2> newMaps) {
        this.oldAdapter = oldAdapter;
        this.newMaps = newMaps;
    }

    @Override
    public int getOldListSize() {
        return oldAdapter._maps.size();
    }

    @Override
    public int getNewListSize() {
        return newMaps.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return h.a(oldAdapter._maps.get(oldItemPosition), newMaps.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return h.a(oldAdapter._maps.get(oldItemPosition).id, newMaps.get(newItemPosition).id);
    }
}
