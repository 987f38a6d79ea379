/*
 * Sends a click on a server either to the root activity's URL opener with the server's address or
 * to a job that stores the toggled favorite. The observer's fragment supplies both the activity
 * and, through ServerFragment.getViewModel, the view model.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelKt;

import app.server.detail.ServerFragment;
import app.server.detail.ServerFragment.ServerObserver;
import app.server.detail.ServerSetFavoriteJob;
import app.server.detail.ServerViewModel;

import app.skin.model.Server;
import app.util.ScreenHelpers;

import kotlinx.coroutines.Dispatchers;


/**
 * Click listener for a server: kind 0 opens its address, kind 1 flips its favorite. owner must be
 * a ServerObserver and payload a Server, or the casts throw.
 */
final public class ServerItemListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ServerItemListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                // The address field, not a link field, is the value passed to openUrl.
                ScreenHelpers.rootActivity(((ServerObserver) owner).fragment).openUrl(((Server) this.payload).address);
                return;
            }
            case 1: {
                // The view model comes from a static accessor given the observer's fragment, not
                // from a field read here.
                ServerViewModel model = ServerFragment.getViewModel(((ServerObserver) owner).fragment);
                Server server = (Server) this.payload;
                String serverId = server.id;
                // The new value negates the server's favorite flag at click time. The Server
                // object itself is left as it is.
                boolean newValue = !server.favorite;
                // A null view model or a null id ends the click with an exception, so no job is
                // launched.
                if (model == null) {
                    throw null;
                }
                if (serverId == null) {
                    q.p.c.h.f("serverId");
                    throw null;
                }
                // The write runs in the view model's coroutine scope on the IO dispatcher instead
                // of inside the click.
                ScreenHelpers.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), null, new ServerSetFavoriteJob(model, serverId, newValue, null), 2, null);
                return;
            }
            // Any kind other than 0 or 1 throws a NullPointerException.
            default: {
                throw null;
            }
        }
    }
}
