/*
 * Click handler for one app row: on click it passes that app's url to the stored callback and
 * ignores the callback's return value.
 */
package app.ui.apps;

import android.view.View;

import app.skin.model.App2;

import kotlin.jvm.functions.Function1;

public final class AppClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final App2 app;

    @Override
    public final void onClick(View view) {
        listener.invoke(app.url);
    }

    public AppClickListener(Function1 listener, App2 app) {
        this.listener = listener;
        this.app = app;
    }
}
