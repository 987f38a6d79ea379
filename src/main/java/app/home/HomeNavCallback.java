/*
 * Turns a tap on a home list item into navigation to that item's detail screen. Each instance is
 * fixed at construction to one kind from 0 to 5 and one owner fragment. invoke casts its argument
 * to a String id, builds the matching detail screen and asks the owner's root activity to navigate
 * to it. A null id or an unknown kind throws NullPointerException.
 */
package app.home;

import app.root.ItemDetailScreen;
import app.root.MapDetailScreen;
import app.root.ModDetailScreen;
import app.root.ServerDetailScreen;
import app.root.SkinDetailScreen;
import app.root.TextureDetailScreen;
import app.util.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeNavCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Not checked at construction, so a value outside 0 to 5 fails only when invoke runs.
     */
    public final int kind;
    /**
     * Stored as Object; every case casts it back to HomeFragment.
     */
    public final Object owner;

    @Override
    public final Unit invoke(Object value) {
        // kind is fixed at construction. 0 skin, 1 server, 2 map, 3 mod, 4 texture and 5 wallpaper,
        // matching the indexes given in HomeFragment.onCreate.
        switch (this.kind) {
            case 0:
                // Any argument that is not a String throws ClassCastException here.
                String skinId = (String)value;
                if (skinId != null) {
                    // owner must be a HomeFragment, or this cast throws ClassCastException.
                    ScreenHelpers.rootActivity((HomeFragment)this.owner).navigateTo(new SkinDetailScreen(skinId, ""));
                    return Unit.INSTANCE;
                } else {
                    q.p.c.h.f("it");
                    throw null;
                }
            case 1:
                String serverId = (String)value;
                if (serverId != null) {
                    ScreenHelpers.rootActivity((HomeFragment)this.owner).navigateTo(new ServerDetailScreen(serverId));
                    return Unit.INSTANCE;
                } else {
                    q.p.c.h.f("it");
                    throw null;
                }
            case 2:
                String mapId = (String)value;
                if (mapId != null) {
                    ScreenHelpers.rootActivity((HomeFragment)this.owner).navigateTo(new MapDetailScreen(mapId));
                    return Unit.INSTANCE;
                } else {
                    q.p.c.h.f("it");
                    throw null;
                }
            case 3:
                String modId = (String)value;
                if (modId != null) {
                    ScreenHelpers.rootActivity((HomeFragment)this.owner).navigateTo(new ModDetailScreen(modId));
                    return Unit.INSTANCE;
                } else {
                    q.p.c.h.f("it");
                    throw null;
                }
            case 4:
                String textureId = (String)value;
                if (textureId != null) {
                    ScreenHelpers.rootActivity((HomeFragment)this.owner).navigateTo(new TextureDetailScreen(textureId));
                    return Unit.INSTANCE;
                } else {
                    q.p.c.h.f("it");
                    throw null;
                }
            // Wallpapers open the generic ItemDetailScreen; this case and the skin case are the
            // only ones that pass "" as a second argument.
            case 5:
                String it = (String)value;
                if (it != null) {
                    ScreenHelpers.rootActivity((HomeFragment)this.owner).navigateTo(new ItemDetailScreen(it, ""));
                    return Unit.INSTANCE;
                } else {
                    q.p.c.h.f("it");
                    throw null;
                }
            default:
                // No screen exists for this kind, so this throws NullPointerException.
                throw null;
        }
    }

    public HomeNavCallback(int kind, Object owner) {
        // Arity 1 for the Kotlin Lambda base, matching invoke's single argument.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
}
