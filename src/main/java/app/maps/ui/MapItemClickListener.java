package app.maps.ui;

import android.view.View;

import app.skin.model.Map2;

import q.k;
import q.p.b.l;

/**
 * Click handler for one map item; passes the bound map's id to listener.
 */
public final class MapItemClickListener implements View.OnClickListener {
    public final l<String, k> listener;
    public final Map2 map;

    public MapItemClickListener(l<? super String, k> listener, Map2 map) {

        this.listener = (l<String, k>) listener;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        listener.f(map.id);
    }
}
