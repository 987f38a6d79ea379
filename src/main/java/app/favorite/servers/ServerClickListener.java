/*
 * Click handler for one server cell: on click it passes the held Server's id, read at that moment,
 * to the adapter's callback.
 */
package app.favorite.servers;

import android.view.View;

import app.skin.model.Server;

import kotlin.jvm.functions.Function1;

public final class ServerClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Server server;

    public ServerClickListener(Function1 listener, Server server) {
        super();

        this.listener = listener;
        this.server = server;
    }

    @Override
    public final void onClick(View v) {
        this.listener.invoke(this.server.id);
    }
}
