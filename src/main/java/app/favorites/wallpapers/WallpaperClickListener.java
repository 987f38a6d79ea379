/*
 * Relays a click on one wallpaper row to the adapter's callback with that wallpaper's id; the
 * adapter creates one per bind, so the id always matches the row's current item.
 */
package app.favorites.wallpapers;

import android.view.View;

import app.skin.model.Wallpaper;

import kotlin.jvm.functions.Function1;

/**
 * Click listener for wallpaper selection
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Wallpaper wallpaper;

    @Override
    public final void onClick(View view) {
        listener.invoke(wallpaper.id);
    }

    public WallpaperClickListener(Function1 listener, Wallpaper wallpaper) {
        this.listener = listener;
        this.wallpaper = wallpaper;
    }
}
