package app.home;

import android.view.View;

/**
 * Reports the id of the server captured at construction, not of what the row shows later.
 */
public final class ServerClickListener implements View.OnClickListener {
    
    public final q.p.b.l listener;
    public final app.skin.model.Server item;
    
    @Override
    public final void onClick(View it) {
        this.listener.f(item.id);
    }
    
    public ServerClickListener(q.p.b.l listener, app.skin.model.Server item) {
        this.listener = listener;
        this.item = item;
    }
}
