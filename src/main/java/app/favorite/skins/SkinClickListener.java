/*
 * Click handler for one skin cell: on click it passes the held Skin's id to the adapter's
 * callback.
 */
package app.favorite.skins;

import android.view.View;

import app.skin.model.Skin;

import kotlin.jvm.functions.Function1;

public final class SkinClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Skin skin;


    @Override
    public final void onClick(View v) {
        listener.invoke(skin.id);
    }

    public SkinClickListener(Function1 listener, Skin skin) {
        this.listener = listener;
        this.skin = skin;
    }
}
