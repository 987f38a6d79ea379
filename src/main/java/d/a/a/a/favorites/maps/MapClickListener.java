/*
 * Forwards a tap on a row to a callback. Whichever view was clicked, it passes the id of the Map2
 * it was built with to the stored function.
 */
package d.a.a.a.favorites.maps;

import android.view.View;

import app.skin.model.Map2;

import kotlin.jvm.functions.Function1;

public final class MapClickListener implements View.OnClickListener {

    public final Function1 listener;
    public final Map2 map;

    public MapClickListener(Function1 listener, Map2 map) {
        this.listener = listener;
        this.map = map;
    }

    @Override
    public final void onClick(View it) {
        listener.invoke(map.id);
    }
}
