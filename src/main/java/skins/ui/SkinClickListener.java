package skins.ui;

import android.view.View;

import app.skin.model.Skin;

import kotlin.jvm.functions.Function1;

/** View.OnClickListener that fires it's {@code onSkinClick} function with given {@code skin}'s id. */
public final class SkinClickListener implements View.OnClickListener {
    public final Function1 onSkinClick;
    public final Skin skin;

    @Override
    public final void onClick(View v) {
        // The skin is fixed when the listener is made, and each bind installs a new listener, so a
        // click reports the id of the current item.
        onSkinClick.invoke(skin.id);
    }

    public SkinClickListener(Function1 onSkinClick, Skin skin) {
        this.onSkinClick = onSkinClick;
        this.skin = skin;
    }
}
