package app.home;

import android.view.View;

import app.skin.model.Mod;

/**
 * Reports the id of the mod captured at construction, not of what the row shows later.
 */
public final class ModClickListener implements View.OnClickListener {
    
    public final q.p.b.l listener;
    public final Mod item;
    
    @Override
    public final void onClick(View it) {
        this.listener.f(item.id);
    }
    
    public ModClickListener(q.p.b.l listener, Mod item) {
        this.listener = listener;
        this.item = item;
    }
}
