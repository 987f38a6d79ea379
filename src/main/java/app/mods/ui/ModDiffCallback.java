package app.mods.ui;

import app.skin.model.Mod;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import q.p.c.Intrinsics;

/**
 * position indexes adapter.mods as it is at call time, and position2 indexes newList. Keep
 * adapter.mods unchanged until the result exists.
 */
public final class ModDiffCallback extends DiffUtil.Callback {

    public final ModsAdapter adapter;

    public final List newList;

    public ModDiffCallback(ModsAdapter adapter, List list) {

        this.adapter = adapter;
        this.newList = list;
    }

    // Compares the whole old and new items
    @Override
    public boolean areContentsTheSame(int position, int position2) {
        return Intrinsics.a(adapter.mods.get(position), (Mod) newList.get(position2));
    }

    // Compares the ids of the old and new items
    @Override
    public boolean areItemsTheSame(int position, int position2) {
        return Intrinsics.a(adapter.mods.get(position).id, (((Mod)
                newList.get(position2)).id));
    }

    // Size of the new list
    @Override
    public int getNewListSize() {
        return newList.size();
    }

    // Size of the list the adapter currently shows
    @Override
    public int getOldListSize() {
        return adapter.mods.size();
    }
}
