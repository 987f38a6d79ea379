/*
 * Click listener that passes item.id to listener and discards the function's return value. Because
 * Function1 is used as a raw type, the id's type is not checked at compile time.
 */
package app.home;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Reports the id of the Wallpaper captured at construction, not of what the row shows later.
 */
public final class WallpaperClickListener implements View.OnClickListener {
    
    public final Function1 listener;
    public final app.skin.model.Wallpaper item;
    
    @Override
    public final void onClick(View it) {
        listener.invoke(item.id);
    }
    
    public WallpaperClickListener(Function1 listener, app.skin.model.Wallpaper item) {
        this.listener = listener;
        this.item = item;
    }
}
