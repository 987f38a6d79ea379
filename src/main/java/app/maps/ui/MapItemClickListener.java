/*
 * Click handler for one map row that passes the map's id to the listener. The adapter binds a new
 * one on every bind, so it carries the map currently shown in that row.
 */
package app.maps.ui;

import android.view.View;

import app.skin.model.Map2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapItemClickListener implements View.OnClickListener {
    public final Function1<String, Unit> listener;
    public final Map2 map;

    public MapItemClickListener(Function1<? super String, Unit> listener, Map2 map) {

        this.listener = (Function1<String, Unit>) listener;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        listener.invoke(map.id);
    }
}
