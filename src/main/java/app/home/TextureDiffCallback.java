package app.home;

import app.skin.model.Texture;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Reads adapter.textures live, so it must run before adapter.textures is replaced with newItems,
 * or both sides are the same list.
 */
public final class TextureDiffCallback extends DiffUtil.Callback {

    public final List newItems;
    public final TextureAdapter adapter;

    public TextureDiffCallback(TextureAdapter adapter, List newItems) {
        super();
        this.adapter = adapter;
        this.newItems = newItems;
    }

    // Size of the list currently shown by the adapter.
    @Override
    public int getOldListSize() {
        return adapter.textures.size();
    }

    // Size of the incoming list.
    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    // Whole items are equal.
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return q.p.c.h.a(adapter.textures.get(oldItemPosition), (Texture) newItems.get(newItemPosition));
    }

    // Items share the same id.
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Dereferences id on both sides; a null entry in either list throws NullPointerException.
        return q.p.c.h.a(adapter.textures.get(oldItemPosition).id, ((Texture) newItems.get(newItemPosition)).id);
    }
}
