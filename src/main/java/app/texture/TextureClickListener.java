package app.texture;

import android.view.View;

import app.skin.model.Texture;

import q.p.b.l;

/**
 * Hands only the bound texture's id to the callback, not the texture itself.
 */
public final class TextureClickListener implements View.OnClickListener {
    public final l callback;
    public final Texture texture;

    public TextureClickListener(l callback, Texture texture) {
        this.callback = callback;
        this.texture = texture;
    }

    @Override
    public final void onClick(View v) {
        this.callback.f(texture.id);
    }
}
