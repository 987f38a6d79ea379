package app.home;

import app.skin.model.Mod;

import java.util.List;

/**
 * Reads adapter.mods live, so it must run before adapter.mods is replaced with newItems, or both
 * sides are the same list.
 */
public final class ModDiffCallback extends n.r.d.n_2.b {

    public final List newItems;
    public final ModAdapter adapter;

    public ModDiffCallback(ModAdapter adapter, List newItems) {
        super();
        this.adapter = adapter;
        this.newItems = newItems;
    }

    // Size of the list currently shown by the adapter.
    @Override
    public int d() {
        return adapter.mods.size();
    }

    // Size of the incoming list.
    @Override
    public int c() {
        return newItems.size();
    }

    // Whole items are equal.
    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return q.p.c.h.a(adapter.mods.get(oldItemPosition), (Mod) newItems.get(newItemPosition));
    }

    // Items share the same id.
    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Dereferences id on both sides; a null entry in either list throws NullPointerException.
        return q.p.c.h.a(adapter.mods.get(oldItemPosition).id, ((Mod) newItems.get(newItemPosition)).id);
    }
}
