/*
 * Gives DiffUtil the sizes and item comparisons between the list a SkinAdapter holds now and an
 * incoming list. The old side is read through the adapter, not copied, so the diff must be
 * computed before the adapter's skins field is reassigned, as SkinsFragment does.
 */
package app.favorite.skins;

import app.skin.model.Skin;

import java.util.List;

import q.p.c.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class SkinDiffCallback extends DiffUtil.Callback {
    public final SkinAdapter oldSkins;
    public final List newSkins;

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.a(this.oldSkins.skins.get(oldItemPosition), this.newSkins.get(newItemPosition));
    }

    @Override
    public int getNewListSize() {
        return this.newSkins.size();
    }

    @Override
    public int getOldListSize() {
        // Reads the adapter's current list at each call.
        return this.oldSkins.skins.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items match by id alone. Full equality in areContentsTheSame decides whether a matched
        // item changed.
        return Intrinsics.a(this.oldSkins.skins.get(oldItemPosition).id, ((Skin) this.newSkins.get(newItemPosition)).id);
    }

    public SkinDiffCallback(SkinAdapter oldSkins, List newSkins) {
        super();
        this.oldSkins = oldSkins;
        this.newSkins = newSkins;
    }
}
