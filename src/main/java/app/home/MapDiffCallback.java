package app.home;

import app.skin.model.Map2;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Reads adapter.maps live, so it must run before adapter.maps is replaced with newItems, or both
 * sides are the same list.
 */
public final class MapDiffCallback extends DiffUtil.Callback {

    public final List newItems;
    public final MapAdapter adapter;

    public MapDiffCallback(MapAdapter adapter, List newItems) {
        super();
        this.adapter = adapter;
        this.newItems = newItems;
    }

    // Size of the list currently shown by the adapter.
    @Override
    public int getOldListSize() {
        return adapter.maps.size();
    }

    // Size of the incoming list.
    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    // Whole items are equal.
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return q.p.c.h.a(adapter.maps.get(oldItemPosition), (Map2) newItems.get(newItemPosition));
    }

    // Items share the same id.
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Dereferences id on both sides; a null entry in either list throws NullPointerException.
        return q.p.c.h.a(adapter.maps.get(oldItemPosition).id, ((Map2) newItems.get(newItemPosition)).id);
    }
}
