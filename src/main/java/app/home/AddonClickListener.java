package app.home;

import android.view.View;

/**
 * Reports the id of the Wallpaper captured at construction, not of what the row shows later.
 */
public final class AddonClickListener implements View.OnClickListener {
    
    public final q.p.b.l listener;
    public final app.skin.model.Wallpaper item;
    
    @Override
    public final void onClick(View it) {
        listener.f(item.id);
    }
    
    public AddonClickListener(q.p.b.l listener, app.skin.model.Wallpaper item) {
        this.listener = listener;
        this.item = item;
    }
}
