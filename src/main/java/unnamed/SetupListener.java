/*
 * Handles two clicks on the wallpaper detail screen. Kind 0 opens a URL read from a string
 * resource through the root activity. Kind 1 toggles the setup panel: it flips the fragment's
 * setupOpen flag and then sets the panel's visibility, the button's tint and the button's icon
 * from the new value. Both kinds reach the fragment through the observer held as owner, so owner
 * must be a WallpaperDetailObserver or the cast throws.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.RootActivity;

import app.ViewIds;
import app.util.ScreenHelpers;
import app.wallpaper.WallpaperFragment;
import app.wallpaper.WallpaperFragment.WallpaperDetailObserver;


final public class SetupListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public SetupListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                // The root activity and the URL string both come from the observer's fragment.
                RootActivity activity = ScreenHelpers.rootActivity(((WallpaperDetailObserver) owner).fragment);
                String string = ((WallpaperDetailObserver) owner).fragment.getString(R.string.url_discord);
                q.p.c.h.b(string, "getString(R.string.url_discord)");
                activity.openUrl(string);
                return;
            }
            case 1: {
                WallpaperFragment fragment = ((WallpaperDetailObserver) owner).fragment;
                // The flag is stored back before the views change, so the fragment's flag and its
                // views agree after each click, and two clicks return to the starting state.
                boolean setupOpen = !fragment.setupOpen;
                fragment.setupOpen = setupOpen;
                LinearLayout setup_wrap = (LinearLayout) fragment.findCachedView(ViewIds.setup_wrap);
                q.p.c.h.b(setup_wrap, "setup_wrap");
                // GONE, rather than INVISIBLE, means the closed panel takes no layout space.
                setup_wrap.setVisibility(setupOpen ? View.VISIBLE : View.GONE);
                // When the panel is open the button gets the accent tint and the white icon. When
                // it is closed it gets the white tint and the green icon.
                int colorRes = setupOpen ? R.color.color_accent : R.color.white;

                FloatingActionButton setup_fab = (FloatingActionButton) fragment.findCachedView(ViewIds.setup_fab);
                q.p.c.h.b(setup_fab, "setup_fab");
                // The color resource is turned into a single-color state list, so the tint is the
                // same in every button state.
                setup_fab.setBackgroundTintList(ColorStateList.valueOf(ScreenHelpers.getColor(fragment, colorRes)));
                int i = setupOpen ? R.drawable.ic_wallpapers_white_24dp : R.drawable.ic_wallpapers_green_24dp;
                ((FloatingActionButton) fragment.findCachedView(ViewIds.setup_fab)).setImageResource(i);
                return;
            }
            // Kinds other than 0 and 1 throw a NullPointerException on click.
            default: {
                throw null;
            }
        }
    }
}
