/*
 * Applies each new list of similar skins to the owner's similarAdapter in three steps. It diffs
 * against the adapter's still-current list, assigns the new list, then dispatches the updates.
 * Assigning first would compare the new list with itself, and no changes would be dispatched.
 */
package app.skin;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import q.p.c.Intrinsics;

public final class SimilarObserver<T> implements Observer {
    public final SkinFragment owner;

    @Override
    public void onChanged(Object t) {
        List list = (List) t;
        SimilarAdapter adapter = this.owner.similarAdapter;
        if (adapter == null) {
            Intrinsics.g("similarAdapter");
            throw null;
        } else {
            Intrinsics.b(list, "it");
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new SimilarDiffCallback(adapter, list));
            Intrinsics.b(result, "DiffUtil.calculateDiff(diffItemCallback)");
            adapter.skins = list;
            result.dispatchUpdatesTo(adapter);
        }
    }

    public SimilarObserver(SkinFragment owner) {
        this.owner = owner;
    }
}
