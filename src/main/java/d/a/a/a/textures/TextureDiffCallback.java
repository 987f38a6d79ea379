/*
 * DiffUtil callback comparing the adapter's current textures list with an incoming list: rows
 * match by texture id, and contents match when Intrinsics.a accepts the two whole Texture objects.
 */
package d.a.a.a.textures;

import java.util.List;

import app.skin.model.Texture;

import androidx.recyclerview.widget.DiffUtil;

import q.p.c.Intrinsics;

public final class TextureDiffCallback extends DiffUtil.Callback {
    /**
     * Reads the adapter's live list, so the diff must be computed before the adapter's textures
     * field is replaced.
     */
    public final TexturesAdapter oldList;
    public final List<Texture> newList;

    public TextureDiffCallback(TexturesAdapter texturesAdapter, List<Texture> list) {
        super();
        this.oldList = texturesAdapter;
        this.newList = list;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        return Intrinsics.a(this.oldList.textures.get(i), this.newList.get(i2));
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        return Intrinsics.a(this.oldList.textures.get(i).id, this.newList.get(i2).id);
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.textures.size();
    }
}
