/*
 * Click handler for a skin row: every tap invokes the stored function with the captured Skin's id,
 * ignoring the clicked view.
 */
package app.home;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.skin.model.Skin;

public final class SkinClickListener implements View.OnClickListener {
    
    public final Function1 listener;
    public final Skin item;
    
    @Override
    public final void onClick(View it) {
        listener.invoke(item.id);
    }
    
    public SkinClickListener(Function1 listener, Skin item) {
        this.listener = listener;
        this.item = item;
    }
}
