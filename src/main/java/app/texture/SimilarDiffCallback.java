/*
 * Compares the adapter's current textures with a new list for DiffUtil, giving the two ids to
 * decide whether items are the same and the two whole Texture objects to decide whether contents
 * match.
 */
package app.texture;

import app.skin.model.Texture;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

public final class SimilarDiffCallback extends DiffUtil.Callback {
    public final SimilarAdapter adapter;
    public final List newList;

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return q.p.c.h.a(this.adapter.textures.get(oldItemPosition).id, ((Texture) this.newList.get(newItemPosition)).id);
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        // The old side is read live from the adapter, so the diff must be calculated before
        // textures is replaced.
        return this.adapter.textures.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return q.p.c.h.a((Texture) this.adapter.textures.get(oldItemPosition), (Texture) this.newList.get(newItemPosition));
    }

    public SimilarDiffCallback(SimilarAdapter adapter, List newList) {
        this.adapter = adapter;
        this.newList = newList;
    }
}
