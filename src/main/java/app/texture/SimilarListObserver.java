/*
 * Pushes each new similar-textures list from the fragment's query into similarAdapter as a minimal
 * set of change notifications.
 */
package app.texture;

import java.util.List;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

public final class SimilarListObserver<T> implements Observer {

    public SimilarListObserver(TextureFragment owner) {
        super();
        this.owner = owner;
    }

    public final TextureFragment owner;

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        SimilarAdapter similarAdapter = owner.similarAdapter;
        if (similarAdapter == null) {
            q.p.c.h.g("similarAdapter");
            throw null;
        }

        q.p.c.h.b(list, "it");
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SimilarDiffCallback(similarAdapter, list));
        q.p.c.h.b(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
        // Order matters: the diff reads the old list from the adapter, and the new list must be in
        // place before dispatch so rebinds index into it.
        similarAdapter.textures = list;
        diffResult.dispatchUpdatesTo(similarAdapter);
    }
}
