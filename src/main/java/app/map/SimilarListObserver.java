/*
 * Each emitted list of similar maps is diffed against the adapter's current items. The new list is
 * then installed and the changes are dispatched.
 */
package app.map;

import java.util.List;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import app.skin.model.Map2;

public final class SimilarListObserver<T> implements Observer {
    public final MapFragment outer;

    /** Observer in case of changes */
    @Override
    public void onChanged(Object newItems) {
        SimilarMapAdapter adapter = outer.similarAdapter;
        List<Map2> mapList = (List<Map2>) newItems;

        // DiffUtil
        MapDiffCallback diffItemCallback = new MapDiffCallback(adapter, mapList);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(diffItemCallback);
        // Setting changes and updating adapter
        adapter.items = mapList;
        // Items must already be replaced here, because the dispatched notifications make
        // RecyclerView read sizes and bind rows from the new list.
        diff.dispatchUpdatesTo(adapter);
    }

    public SimilarListObserver(MapFragment outer) {
        this.outer = outer;
    }
}
