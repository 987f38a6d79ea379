/*
 * Compares SimilarAdapter's current skins with a new list for DiffUtil. Items match on Skin id and
 * count as unchanged only when equals holds for the two Skin objects, so an edited skin with the
 * same id rebinds its row in place. The old side is read from the adapter at call time, so the
 * diff must run before the adapter's skins field is replaced.
 */
package app.skin;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.skin.model.Skin;
import kotlin.jvm.internal.Intrinsics;

/** Callback for diff of skins in similar. */
public final class SimilarDiffCallback extends DiffUtil.Callback {
    public final SimilarAdapter adapter;
    public final List newList;

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.adapter.skins.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.adapter.skins.get(oldItemPosition).id, ((Skin) this.newList.get(newItemPosition)).id);
    }

    @Override
    public int getOldListSize() {
        return this.adapter.skins.size();
    }

    /** Constructs SimilarDiffCallback. */
    public SimilarDiffCallback(SimilarAdapter adapter, List newList) {
        this.adapter = adapter;
        this.newList = newList;
    }
}
