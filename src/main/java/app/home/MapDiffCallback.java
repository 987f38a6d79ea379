package app.home;

import app.skin.model.Map2;

import java.util.List;

/**
 * Reads adapter.maps live, so it must run before adapter.maps is replaced with newItems, or both
 * sides are the same list.
 */
public final class MapDiffCallback extends n.r.d.n_2.b {

    public final List newItems;
    public final MapAdapter adapter;

    public MapDiffCallback(MapAdapter adapter, List newItems) {
        super();
        this.adapter = adapter;
        this.newItems = newItems;
    }

    // Size of the list currently shown by the adapter.
    @Override
    public int d() {
        return adapter.maps.size();
    }

    // Size of the incoming list.
    @Override
    public int c() {
        return newItems.size();
    }

    // Whole items are equal.
    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return q.p.c.h.a(adapter.maps.get(oldItemPosition), (Map2) newItems.get(newItemPosition));
    }

    // Items share the same id.
    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Dereferences id on both sides; a null entry in either list throws NullPointerException.
        return q.p.c.h.a(adapter.maps.get(oldItemPosition).id, ((Map2) newItems.get(newItemPosition)).id);
    }
}
