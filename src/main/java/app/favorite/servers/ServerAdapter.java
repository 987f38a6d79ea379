/*
 * Fills grid cells from item_server with Server records: Glide loads the icon, and the title,
 * rating, downloads and favorites count go into the cell's views. servers is public and reassigned
 * from outside, so the item count and binding follow the last assigned list. Each bind attaches a
 * new ServerClickListener that passes the server's id to onServerClick. ViewHolder caches child
 * view lookups for each cell.
 */
package app.favorite.servers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.AspectRatioImageView;
import app.ViewIds;
import app.skin.model.Server;
import app.util.ScreenHelpers;
import com.whinc.widget.ratingbar.RatingBar;

import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ServerAdapter extends RecyclerView.Adapter {
    /**
     * ServersFragment reassigns this between computing and dispatching a diff, so its size and
     * order must match the last update RecyclerView received.
     */
    public List<Server> servers;
    public final Function1<String, Unit> onServerClick;

    public ServerAdapter(List<Server> serverList, Function1<? super String, Unit> serverClickListener) {
        super();
        this.servers = serverList;
        this.onServerClick = (Function1<String, Unit>) serverClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView adds the cell itself.
            final View view = inflater.inflate(R.layout.item_server, parent, false);
            return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // position must stay below servers.size(), the count that getItemCount() reports.
            Server server = this.servers.get(position);
            // The request center-crops the icon into preview_img and keeps only the decoded
            // resource in Glide's disk cache.
            Function1<String, Unit> listener = this.onServerClick;
            ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) holder.findCachedView(ViewIds.preview_img)).load(server.icon).centerCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((AspectRatioImageView) holder.findCachedView(ViewIds.preview_img));
            ((TextView) holder.findCachedView(ViewIds.name_tv)).setText(server.title);
            ((RatingBar) holder.findCachedView(ViewIds.rating_bar)).setCount(server.rating);
            ((TextView) holder.findCachedView(ViewIds.downloads_tv)).setText(String.valueOf(server.downloads));
            ((TextView) holder.findCachedView(ViewIds.favorites_tv)).setText(String.valueOf(ScreenHelpers.favoritesCount(server)));
            // Set on every bind so a recycled cell reports the server it shows now, not the one it
            // first held.
            holder.itemView.setOnClickListener(new ServerClickListener(listener, server));
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public HashMap viewCache;

        public ViewHolder(View v) {
            super(v);
            itemView = v;
        }

        /**
         * Finds a child once per holder and serves repeats from viewCache. Within one bind,
         * preview_img is requested twice, and the second request is already a cache hit.
         */
        public View findCachedView(int i) {
            if (viewCache == null) viewCache = new HashMap();
            View hashV = (View) viewCache.get(i);
            if (hashV == null) {
                if (this.itemView == null) {
                    return null;
                }
                hashV = this.itemView.findViewById(i);
                viewCache.put(i, hashV);
            }
            return hashV;
        }
    }
}
