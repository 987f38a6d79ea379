/*
 * DiffUtil callback comparing the adapter's current servers list, as the old list, with an
 * incoming list, as the new one. Rows count as the same item when their ids are equal, and as
 * unchanged when the whole Server objects are equal.
 */
package app.server.detail;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.skin.model.Server;
import kotlin.jvm.internal.Intrinsics;

public final class ServersDiffCallback extends DiffUtil.Callback {
    public final SimilarServersAdapter adapter;
    public final List newList;

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // Equal ids with unequal Server objects make DiffUtil report a change at that position,
        // not a removal and insert.
        return Intrinsics.areEqual(this.adapter.servers.get(i), (Server) this.newList.get(i2));
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        return Intrinsics.areEqual(this.adapter.servers.get(i).id, ((Server) this.newList.get(i2)).id);
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        // Reads adapter.servers at call time, so the diff has to be calculated before the observer
        // swaps in the new list.
        return this.adapter.servers.size();
    }

    public ServersDiffCallback(SimilarServersAdapter similarServersAdapter, List list) {
        this.adapter = similarServersAdapter;
        this.newList = list;
    }
}
