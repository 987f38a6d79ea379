/*
 * Click handler for a home row: each tap calls the stored function once with the id of the Mod
 * captured at construction.
 */
package app.home;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.skin.model.Mod;

public final class ModClickListener implements View.OnClickListener {
    
    public final Function1 listener;
    public final Mod item;
    
    @Override
    public final void onClick(View it) {
        this.listener.invoke(item.id);
    }
    
    public ModClickListener(Function1 listener, Mod item) {
        this.listener = listener;
        this.item = item;
    }
}
