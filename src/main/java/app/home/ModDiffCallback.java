package app.home;

import app.skin.model.Mod;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Reads adapter.mods live, so it must run before adapter.mods is replaced with newItems, or both
 * sides are the same list.
 */
public final class ModDiffCallback extends DiffUtil.Callback {

    public final List newItems;
    public final ModAdapter adapter;

    public ModDiffCallback(ModAdapter adapter, List newItems) {
        super();
        this.adapter = adapter;
        this.newItems = newItems;
    }

    // Size of the list currently shown by the adapter.
    @Override
    public int getOldListSize() {
        return adapter.mods.size();
    }

    // Size of the incoming list.
    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    // Whole items are equal.
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return q.p.c.h.a(adapter.mods.get(oldItemPosition), (Mod) newItems.get(newItemPosition));
    }

    // Items share the same id.
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Dereferences id on both sides; a null entry in either list throws NullPointerException.
        return q.p.c.h.a(adapter.mods.get(oldItemPosition).id, ((Mod) newItems.get(newItemPosition)).id);
    }
}
