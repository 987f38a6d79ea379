/*
 * Handles several set-wallpaper buttons with one listener class. kind picks the button, and
 * onClick hands the detail observer's fragment, a source URL and a mode number to
 * WallpaperFragment.setWallpaperWithPermission. All three fields are fixed at construction and
 * never change, so one instance always acts the same way.
 */
package unnamed;

import android.view.View;

import app.skin.model.Wallpaper;
import app.wallpaper.WallpaperFragment;
import app.wallpaper.WallpaperFragment.WallpaperDetailObserver;

/**
 * The payload type depends on kind: a String URL for kinds 0 to 2, a Wallpaper for kind 3. owner
 * must be a WallpaperDetailObserver.
 */
final public class SetWallpaperListener implements View.OnClickListener {
    /**
     * 0 to 3 are the only values onClick accepts.
     */
    public final int kind;
    /**
     * Cast only in onClick, so a wrong owner type fails when the view is tapped, not when the
     * listener is built.
     */
    public final Object owner;
    /**
     * Also cast at click time: kinds 0 to 2 need a String, and kind 3 needs a Wallpaper, or the
     * tap throws ClassCastException.
     */
    public final Object payload;

    public SetWallpaperListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 pass modes 1, 2 and 3; kind 3 passes -1 with the wallpaper's source
        // URL. Any other kind throws.
        switch(this.kind) {
            case 0: {
                WallpaperFragment.setWallpaperWithPermission(((WallpaperDetailObserver) owner).fragment, (String) this.payload, 1);
                return;
            }
            case 1: {
                WallpaperFragment.setWallpaperWithPermission(((WallpaperDetailObserver) owner).fragment, (String) this.payload, 2);
                return;
            }
            case 2: {
                WallpaperFragment.setWallpaperWithPermission(((WallpaperDetailObserver) owner).fragment, (String) this.payload, 3);
                return;
            }
            case 3: {
                // The payload is dereferenced for srcUrl, so a null Wallpaper throws here, while
                // kinds 0 to 2 pass a null String on as it is.
                WallpaperFragment.setWallpaperWithPermission(((WallpaperDetailObserver) owner).fragment, ((Wallpaper) this.payload).srcUrl, -1);
                return;
            }
            default: {
                throw null;
            }
        }
    }
}
