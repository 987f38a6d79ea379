/*
 * Feeds a list of servers into a RecyclerView grid of item_server cards. onCreateViewHolder
 * inflates each card once. onBindViewHolder then looks up the card's children through the holder's
 * per-view cache and fills the preview image, title, rating, downloads and favorites count from
 * the Server at that position. The fragment replaces the servers list from outside, together with
 * a DiffUtil result. Clicks on a card are forwarded through ServerClickListener as the server's
 * id.
 */
package app.servers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.skin.model.Server;
import app.util.ScreenHelpers;

import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.AspectRatioImageView;
import com.whinc.widget.ratingbar.RatingBar;

import java.util.HashMap;
import java.util.List;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.p.c.h;

public final class ServersAdapter extends RecyclerView.Adapter {
    public static final class ServerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created lazily on the first lookup. It maps a view id to the child found under itemView,
         * so each id costs one findViewById per holder.
         */
        public HashMap viewCache;
        public final View itemView;

        public ServerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * Returns the cached child for childId and searches itemView on a miss. A search that
         * finds nothing stores null, so the next call for that id searches again.
         */
        public View findChildView(int childId) {
            HashMap hashMap = viewCache;
            if (hashMap == null) {
                hashMap = new HashMap();
                viewCache = hashMap;
            }
            View view = (View) hashMap.get(childId);
            if (view == null) {
                View containerView = itemView;
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(childId);
                hashMap.put(childId, view);
            }
            return view;
        }
    }

    /**
     * Not final: the fragment's observer replaces it right before dispatching the diff result, so
     * getItemCount and binding see the new list.
     */
    public List<Server> servers;
    public final Function1<String, Unit> listener;

    public ServersAdapter(List<Server> servers, Function1<? super String, Unit> listener) {
        this.servers = servers;
        // Kept as the String-to-Unit handler that receives a clicked server's id.
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServerViewHolder holder = (ServerViewHolder) viewHolder;
        if (holder == null) {
            h.f("holder");
            throw null;
        }
        Server server = this.servers.get(position);
        Function1<String, Unit> listener = this.listener;
        if (server == null) {
            h.f("server");
            throw null;
        }
        if (listener == null) {
            h.f("listener");
            throw null;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) holder.findChildView(ViewIds.preview_img)).load(server.icon)
                .centerCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((AspectRatioImageView) holder.findChildView(ViewIds.preview_img));
        TextView textView = (TextView) holder.findChildView(ViewIds.name_tv);
        h.b(textView, "name_tv");
        textView.setText(server.title);
        RatingBar ratingBar = (RatingBar) holder.findChildView(ViewIds.rating_bar);
        h.b(ratingBar, "rating_bar");
        ratingBar.setCount(server.rating);
        TextView textView2 = (TextView) holder.findChildView(ViewIds.downloads_tv);
        h.b(textView2, "downloads_tv");
        textView2.setText(String.valueOf(server.downloads));
        TextView textView3 = (TextView) holder.findChildView(ViewIds.favorites_tv);
        h.b(textView3, "favorites_tv");
        // The favorites number comes from a helper computed per server, not from a Server field.
        textView3.setText(String.valueOf(ScreenHelpers.favoritesCount(server)));
        // A new listener is set on every bind, so a recycled holder always reports the server now
        // at this position.
        holder.itemView.setOnClickListener(new ServerClickListener(listener, server));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            h.f("parent");
            throw null;
        }
        // attachToRoot is false because the RecyclerView attaches the card itself; the parent is
        // passed only so that the layout params resolve against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server, viewGroup, false);
        h.b(inflate, "inflater.inflate(R.layou…em_server, parent, false)");
        return new ServerViewHolder(inflate);
    }
}
