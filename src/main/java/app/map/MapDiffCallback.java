package app.map;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.skin.model.Map2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares the adapter's current list with newItems. It must run before adapter.items is replaced.
 */
public final class MapDiffCallback extends DiffUtil.Callback {

    public final SimilarMapAdapter oldAdapter;
    public final List<Map2> newItems;

    /** Returns old list size */
    @Override
    public int getOldListSize() {
        return oldAdapter.items.size();
    }

    /** Returns new list size */
    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    /**
     * Returns if items are same in both lists
     * @param oldPos is an old position
     * @param newPos is a new position
     */
    @Override
    public boolean areItemsTheSame(int oldPos, int newPos) {
        // Identity is the map id, so an entry with the same id counts as moved or changed rather
        // than removed and inserted.
        return Intrinsics.areEqual(oldAdapter.items.get(oldPos).id, newItems.get(newPos).id);
    }

    /**
     * Returns if items' contents are same in both lists
     * @param oldPos is an old position
     * @param newPos is a new position
     */
    @Override
    public boolean areContentsTheSame(int oldPos, int newPos) {
        // Contents are compared with Map2 equality. Same id with unequal contents leads to a
        // rebind of that item.
        return Intrinsics.areEqual(oldAdapter.items.get(oldPos), newItems.get(newPos));
    }

    public MapDiffCallback(SimilarMapAdapter oldAdapter, List<Map2> newItems) {
        super();
        this.oldAdapter = oldAdapter;
        this.newItems = newItems;
    }
}
