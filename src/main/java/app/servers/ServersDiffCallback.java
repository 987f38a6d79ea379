/*
 * Tells DiffUtil how the adapter's current servers list compares with a new list. Rows are matched
 * as the same item by their id fields, and their contents are checked by passing both whole Server
 * objects. The old side is read live from the adapter, so the diff must be calculated before the
 * adapter's list is replaced.
 */
package app.servers;

import app.skin.model.Server;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import q.p.c.h;

public final class ServersDiffCallback extends DiffUtil.Callback {
    public final ServersAdapter adapter;
    public final List newServers;

    public ServersDiffCallback(ServersAdapter adapter, List newServers) {
        this.adapter = adapter;
        this.newServers = newServers;
    }

    @Override
    public boolean areContentsTheSame(int oldItemId, int newItemId) {
        return h.a((this.adapter.servers.get(oldItemId)), (Server) this.newServers.get(newItemId));
    }

    @Override
    public boolean areItemsTheSame(int oldItemId, int newItemId) {
        return h.a((this.adapter.servers.get(oldItemId)).id, ((Server) this.newServers.get(newItemId)).id);
    }

    @Override
    public int getNewListSize() {
        return this.newServers.size();
    }

    @Override
    public int getOldListSize() {
        return this.adapter.servers.size();
    }
}
