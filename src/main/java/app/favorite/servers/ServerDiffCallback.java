/*
 * Gives DiffUtil the sizes and item comparisons between the list a ServerAdapter holds now and an
 * incoming list. The old side is read through the adapter rather than copied, so the diff must be
 * computed before the adapter's servers field is reassigned, as ServersFragment does.
 */
package app.favorite.servers;

import app.skin.model.Server;

import java.util.List;

import q.p.c.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class ServerDiffCallback extends DiffUtil.Callback {
    /**
     * Only its servers field is read, at each call.
     */
    public final ServerAdapter oldServers;
    public final List newServers;

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.a(this.oldServers.servers.get(oldItemPosition), this.newServers.get(newItemPosition));
    }

    @Override
    public int getNewListSize() {
        return this.newServers.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldServers.servers.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items match by id alone. Full equality in areContentsTheSame then decides whether a
        // matched item changed.
        return Intrinsics.a(this.oldServers.servers.get(oldItemPosition).id, ((Server) this.newServers.get(newItemPosition)).id);
    }

    public ServerDiffCallback(ServerAdapter oldServers, List newServers) {
        super();
        this.oldServers = oldServers;
        this.newServers = newServers;
    }
}
