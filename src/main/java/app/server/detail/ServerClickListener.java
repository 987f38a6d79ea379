/*
 * Click handler for one similar-server row. On a click it passes the bound server's id to the
 * function the adapter supplied, which ServerFragment uses to open that server's detail screen.
 */
package app.server.detail;

import android.view.View;

import app.skin.model.Server;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServerClickListener implements View.OnClickListener {
    public final Function1<String, Unit> listener;
    public final Server server;

    public ServerClickListener(Function1<String, Unit> listener, Server server) {
        this.listener = listener;
        this.server = server;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(this.server.id);
    }
}
