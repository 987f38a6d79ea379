package app.home;

import android.view.View;

import app.skin.model.Skin;

/**
 * Reports the id of the skin captured at construction, not of what the row shows later.
 */
public final class SkinClickListener implements View.OnClickListener {
    
    public final q.p.b.l listener;
    public final Skin item;
    
    @Override
    public final void onClick(View it) {
        listener.f(item.id);
    }
    
    public SkinClickListener(q.p.b.l listener, Skin item) {
        this.listener = listener;
        this.item = item;
    }
}
