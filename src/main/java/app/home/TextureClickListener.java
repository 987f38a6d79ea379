package app.home;

import android.view.View;

import app.skin.model.Texture;

/**
 * Reports the id of the texture captured at construction, not of whatever the row shows later.
 */
public final class TextureClickListener implements View.OnClickListener {
    
    public final q.p.b.l listener;
    public final Texture item;
    
    @Override
    public final void onClick(View it) {
        this.listener.f(item.id);
    }
    
    public TextureClickListener(q.p.b.l listener, Texture item) {
        this.listener = listener;
        this.item = item;
    }
}
