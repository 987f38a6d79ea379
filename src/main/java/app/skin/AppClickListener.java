/*
 * Click handler for one app row: a tap passes that app's url, not its id, to the listener function
 * the adapter bound, so the receiver works with a link.
 */
package app.skin;

import android.view.View;

import app.skin.model.App2;
import kotlin.jvm.functions.Function1;

public final class AppClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final App2 app;

    @Override
    public final void onClick(View it) {
        this.listener.invoke(this.app.url);
    }

    public AppClickListener(Function1 listener, App2 app) {
        this.listener = listener;
        this.app = app;
    }
}
