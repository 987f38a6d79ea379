/*
 * Click handler for one similar-list row, passing the captured texture's id to the callback;
 * TextureFragment's callback opens that texture's detail screen.
 */
package app.texture;

import android.view.View;

import app.skin.model.Texture;

import kotlin.jvm.functions.Function1;

public final class TextureClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final Texture texture;

    public TextureClickListener(Function1 callback, Texture texture) {
        this.callback = callback;
        this.texture = texture;
    }

    @Override
    public final void onClick(View v) {
        this.callback.invoke(texture.id);
    }
}
