/*
 * Tells DiffUtil how the adapter's current textures differ from an incoming list. The old list is
 * read live from the adapter's public field, so the diff has to be calculated before that field is
 * replaced with the new list.
 */
package app.favorites.textures;

import app.skin.model.Texture;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextureDiffCallback extends DiffUtil.Callback {
    public final TexturesAdapter adapter;
    public final List newTextures;

    public TextureDiffCallback(TexturesAdapter adapter, List newTextures) {
        super();
        this.adapter = adapter;
        this.newTextures = newTextures;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses the textures' own equals; when it returns false for a row whose id matched,
        // DiffUtil reports a change and the row is rebound.
        return Intrinsics.areEqual(adapter.textures.get(oldItemPosition), (Texture) newTextures.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the id alone, so a texture whose other fields changed keeps its position
        // instead of being removed and re-inserted.
        return Intrinsics.areEqual(adapter.textures.get(oldItemPosition).id, ((Texture) newTextures.get(newItemPosition)).id);
    }

    @Override
    public int getNewListSize() {
        return newTextures.size();
    }

    @Override
    public int getOldListSize() {
        return adapter.textures.size();
    }
}
