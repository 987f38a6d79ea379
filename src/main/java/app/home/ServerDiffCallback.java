package app.home;

import app.skin.model.Server;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Reads adapter.servers live, so it must run before adapter.servers is replaced with newItems, or
 * both sides are the same list.
 */
public final class ServerDiffCallback extends DiffUtil.Callback {

    public final List newItems;
    public final ServerAdapter adapter;

    public ServerDiffCallback(ServerAdapter adapter, List newItems) {
        super();
        this.adapter = adapter;
        this.newItems = newItems;
    }

    // Size of the list currently shown by the adapter.
    @Override
    public int getOldListSize() {
        return adapter.servers.size();
    }

    // Size of the incoming list.
    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    // Whole items are equal.
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return q.p.c.h.a(adapter.servers.get(oldItemPosition), (Server) newItems.get(newItemPosition));
    }

    // Items share the same id.
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Dereferences id on both sides; a null entry in either list throws NullPointerException.
        return q.p.c.h.a(adapter.servers.get(oldItemPosition).id, ((Server) newItems.get(newItemPosition)).id);
    }
}
