/*
 * Turns a click on a mod card into a call to the stored function, passing that card's mod id
 * regardless of which view was clicked.
 */
package d.a.a.a.favorites.mods;

import android.view.View;

import app.skin.model.Mod;

import kotlin.jvm.functions.Function1;

public final class ModClickListener implements View.OnClickListener {

    public final Function1 listener;
    public final Mod mod;

    public ModClickListener(Function1 listener, Mod mod) {
        this.listener = listener;
        this.mod = mod;
    }

    @Override
    public final void onClick(View it) {
        listener.invoke(mod.id);
    }
}
