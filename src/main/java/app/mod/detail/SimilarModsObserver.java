/*
 * Applies each emission of the similar-mods query to the fragment's similarAdapter through a
 * DiffUtil pass.
 */
package app.mod.detail;

import java.util.List;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

public final class SimilarModsObserver<T> implements Observer {

    public final ModDetailFragment.ModObserver observer;

    @Override
    public void onChanged(Object obj) {
        List mods = (List) obj;
        ModItemAdapter adapter = this.observer.fragment.similarAdapter;
        // The diff has to run before the assignment, because ModDiffCallback reads adapter.mods as
        // the old list.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ModDiffCallback(adapter, mods));
        adapter.mods = mods;
        diff.dispatchUpdatesTo(adapter);
    }

    public SimilarModsObserver(ModDetailFragment.ModObserver observer) {
        this.observer = observer;
    }
}
