/*
 * Click listener bound to one wallpaper: each click passes that wallpaper's id to the given
 * callback, so a recycled row reports the wallpaper it was last bound to.
 */
package app.ui.wallpapers;

import android.view.View;

import app.skin.model.Wallpaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WallpaperClickListener implements View.OnClickListener {
    public final Function1<String, Unit> listener;
    public final Wallpaper wallpaper;

    @Override
    public final void onClick(View v) {
        listener.invoke(wallpaper.id);
    }

    public WallpaperClickListener(Function1<String, Unit> listener, Wallpaper wallpaper) {
        this.listener = listener;
        this.wallpaper = wallpaper;
    }
}
