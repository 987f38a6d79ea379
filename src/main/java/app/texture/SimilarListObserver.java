package app.texture;

import java.util.List;

import n.p.s_2;
import n.r.d.n_2;

public final class SimilarListObserver<T> implements s_2 {

    public SimilarListObserver(TextureFragment owner) {
        super();
        this.owner = owner;
    }

    public final TextureFragment owner;

    @Override
    public void a(Object value) {
        List list = (List) value;
        SimilarAdapter similarAdapter = owner.similarAdapter;
        if (similarAdapter == null) {
            q.p.c.h.g("similarAdapter");
            throw null;
        }

        q.p.c.h.b(list, "it");
        // The diff reads the old list from the adapter, so it is computed first. Then the list is
        // swapped, and only then are the updates dispatched.
        n_2.c diffResult = n_2.a(new SimilarDiffCallback(similarAdapter, list));
        q.p.c.h.b(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
        similarAdapter.textures = list;
        diffResult.a(similarAdapter);
    }
}
