/*
 * Observer for the similar-servers query that ServerFragment subscribes. Each emitted list is
 * diffed against the adapter's current list, stored in the adapter and then dispatched as
 * row-level updates.
 */
package app.server.detail;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import app.skin.model.Server;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SimilarServersObserver implements Observer<List<Server>> {
    public final ServerFragment fragment;

    public SimilarServersObserver(ServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Server> list) {
        SimilarServersAdapter adapter = this.fragment.similarAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("similarAdapter");
            throw null;
        }
        // The callback reads adapter.servers as the old list, so the diff runs before the
        // assignment. Dispatch comes after it, so the bind calls it triggers read the new list.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ServersDiffCallback(adapter, list));
        adapter.servers = list;
        result.dispatchUpdatesTo(adapter);
    }
}
