/*
 * Click handler for one similar-map row; a click passes that row's map ID to the stored listener,
 * which MapFragment uses to navigate.
 */
package app.map;

import android.view.View;

import app.skin.model.Map2;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    public final Function1 listener;
    public final Map2 map;

    @Override
    public final void onClick(View it) {
        listener.invoke(map.id);
    }

    public ItemClickListener(Function1 listener, Map2 map) {
        this.listener = listener;
        this.map = map;
    }
}
