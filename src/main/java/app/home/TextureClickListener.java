/*
 * Click handler for a texture row: every tap invokes the stored function with the id of the
 * captured Texture, ignoring the view.
 */
package app.home;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.skin.model.Texture;

public final class TextureClickListener implements View.OnClickListener {
    
    public final Function1 listener;
    public final Texture item;
    
    @Override
    public final void onClick(View it) {
        this.listener.invoke(item.id);
    }
    
    public TextureClickListener(Function1 listener, Texture item) {
        this.listener = listener;
        this.item = item;
    }
}
