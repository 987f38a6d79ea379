/*
 * Click listener bound to one server card: every click hands the server's id, not the Server
 * object, to the adapter's handler function.
 */
package app.servers;

import android.view.View;

import app.skin.model.Server;

import kotlin.jvm.functions.Function1;

public final class ServerClickListener implements View.OnClickListener {
    public final Function1 clickHandler;
    public final Server server;

    public ServerClickListener(Function1 onClick, Server server) {
        this.clickHandler = onClick;
        this.server = server;
    }

    @Override
    public final void onClick(View view) {
        clickHandler.invoke(server.id);
    }
}
