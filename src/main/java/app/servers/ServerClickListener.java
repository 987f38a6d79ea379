package app.servers;

import android.view.View;

import app.skin.model.Server;

import q.p.b.l;

/**
 * Click listener bound to one row; a click passes only that Server's id to clickHandler, never the
 * object.
 */
public final class ServerClickListener implements View.OnClickListener {
    public final l clickHandler;
    public final Server server;

    public ServerClickListener(l onClick, Server server) {
        this.clickHandler = onClick;
        this.server = server;
    }

    @Override
    public final void onClick(View view) {
        clickHandler.f(server.id);
    }
}
