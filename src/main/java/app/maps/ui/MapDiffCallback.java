package app.maps.ui;

import java.util.List;

import app.skin.model.Map2;

import n.r.d.n_2;

import q.p.c.h;

/**
 * Reads the old list through the adapter at call time, so the diff must run before the adapter's
 * _maps is replaced.
 */
public final class MapDiffCallback extends n_2.b {

    public final MapsAdapter oldAdapter;
    public final List<Map2> newMaps;

    public MapDiffCallback(MapsAdapter oldAdapter, List<Map2> newMaps) {
        this.oldAdapter = oldAdapter;
        this.newMaps = newMaps;
    }

    @Override
    public int d() {
        return oldAdapter._maps.size();
    }

    @Override
    public int c() {
        return newMaps.size();
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return h.a(oldAdapter._maps.get(oldItemPosition), newMaps.get(newItemPosition));
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        return h.a(oldAdapter._maps.get(oldItemPosition).id, newMaps.get(newItemPosition).id);
    }
}
