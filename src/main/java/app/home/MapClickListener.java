/*
 * Click listener that calls a one-argument Kotlin function with the id of one Map2; whatever the
 * function returns is dropped.
 */
package app.home;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.skin.model.Map2;

/**
 * Sends only the bound item's id to the callback. The clicked view itself is ignored.
 */
public final class MapClickListener implements View.OnClickListener {
    public final Map2 target;
        public final Function1 callback;

        @Override
        public final void onClick(View it) {
            // target is fixed at construction, so a row rebound to another item needs a new
            // listener.
            this.callback.invoke(target.id);
        }

        /**
         * Neither argument is checked here, so a null callback or target first shows up as a
         * NullPointerException on a click.
         */
        public MapClickListener(Function1 callback, Map2 target) {
            super();
            this.callback = callback;
            this.target = target;
        }
}
