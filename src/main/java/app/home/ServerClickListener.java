/*
 * Click handler for a server row: every tap calls the stored function with the id of the Server it
 * was built with.
 */
package app.home;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ServerClickListener implements View.OnClickListener {
    
    public final Function1 listener;
    public final app.skin.model.Server item;
    
    @Override
    public final void onClick(View it) {
        this.listener.invoke(item.id);
    }
    
    public ServerClickListener(Function1 listener, app.skin.model.Server item) {
        this.listener = listener;
        this.item = item;
    }
}
