/*
 * Tells DiffUtil how an adapter's current skins differ from a new list: items match by id,
 * contents match when the Skin objects are equal. It reads oldAdapter.skins live, so calculateDiff
 * must run before the adapter's list is swapped.
 */
package skins.ui;

import app.skin.model.Skin;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/** Simple diffing callback that compares both collections' size and data models with ids. */
public final class SkinsDiffCallback extends DiffUtil.Callback {
    public final SkinsAdapter oldAdapter;
    public final List newSkins;

    public SkinsDiffCallback(SkinsAdapter oldAdapter, List newSkins) {
        this.oldAdapter = oldAdapter;
        this.newSkins = newSkins;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldAdapter.skins.get(oldItemPosition), newSkins.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Equal ids with changed fields count as the same item, so DiffUtil reports a change
        // instead of a removal plus an insertion.
        return Intrinsics.areEqual(oldAdapter.skins.get(oldItemPosition).id,
                ((Skin) newSkins.get(newItemPosition)).id);
    }

    @Override
    public int getNewListSize() {
        return newSkins.size();
    }

    @Override
    public int getOldListSize() {
        return oldAdapter.skins.size();
    }
}
