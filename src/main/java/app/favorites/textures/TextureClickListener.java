/*
 * Forwards a click on one texture row to the adapter's callback, passing that texture's id; a
 * fresh instance is attached each time a row is bound.
 */
package app.favorites.textures;

import android.view.View;

import app.skin.model.Texture;

import kotlin.jvm.functions.Function1;

/**
 * Click listener for texture selection
 */
public final class TextureClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Texture texture;

    @Override
    public final void onClick(View view) {
        listener.invoke(texture.id);
    }

    public TextureClickListener(Function1 listener, Texture texture) {
        this.listener = listener;
        this.texture = texture;
    }
}
