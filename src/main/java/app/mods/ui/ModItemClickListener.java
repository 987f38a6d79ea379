/*
 * Click listener for one mod row: it keeps the bound mod and, on any click, passes that mod's id
 * to the given one-argument callback.
 */
package app.mods.ui;

import android.view.View;

import app.skin.model.Mod;

import kotlin.jvm.functions.Function1;

public final class ModItemClickListener implements View.OnClickListener {
    public final Mod mod;
    public final Function1 listener;

    public ModItemClickListener(Function1 listener, Mod mod) {

        this.listener = listener;
        this.mod = mod;
    }

    @Override
    public final void onClick(View view) {
        listener.invoke(mod.id);
    }
}
