package app.servers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.skin.model.Server;

import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.AspectRatioImageView;
import com.whinc.widget.ratingbar.RatingBar;

import java.util.HashMap;
import java.util.List;

import n.v.u_2;

import q.k;
import q.p.b.l;
import q.p.c.h;

/**
 * Grid adapter for servers; its servers list is replaced from outside, by ServersFragment, when
 * new data arrives.
 */
public final class ServersAdapter extends RecyclerView.e {
    public static final class ServerViewHolder extends RecyclerView.a0 {
        public HashMap viewCache;
        public final View itemView;

        public ServerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * Looks up a child view once per holder and caches it by id. A failed lookup stores null,
         * which reads back as a miss, so it is retried on every call.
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
     * Kept non-final because ServersFragment assigns a new list here after computing the diff
     * against this one.
     */
    public List<Server> servers;
    public final l<String, k> listener;

    public ServersAdapter(List<Server> servers, l<? super String, k> listener) {
        this.servers = servers;
        this.listener = (l<String, k>) listener;
    }

    @Override
    public int c() {
        return servers.size();
    }

    /**
     * Binds one row. Every field is rewritten on each bind, because a recycled holder still shows
     * the previous server's values.
     */
    @Override
    public void f(RecyclerView.a0 viewHolder, int position) {
        ServerViewHolder holder = (ServerViewHolder) viewHolder;
        if (holder == null) {
            h.f("holder");
            throw null;
        }
        Server server = this.servers.get(position);
        l<String, k> listener = this.listener;
        if (server == null) {
            h.f("server");
            throw null;
        }
        if (listener == null) {
            h.f("listener");
            throw null;
        }
        ((d.c.a.h) ((d.c.a.h) d.c.a.b.e((AspectRatioImageView) holder.findChildView(ViewIds.preview_img)).j(server.icon)
                .c()).h(d.c.a.m.u.k.c_3)).A((AspectRatioImageView) holder.findChildView(ViewIds.preview_img));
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
        textView3.setText(String.valueOf(u_2.h0(server)));
        // A fresh listener on every bind ties clicks to the server at this position, so a recycled
        // row never reports the id of the server it showed before.
        holder.a_3.setOnClickListener(new ServerClickListener(listener, server));
    }

    @Override
    public RecyclerView.a0 g(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            h.f("parent");
            throw null;
        }
        // The parent is passed only for layout parameters and is not attached to; the RecyclerView
        // adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server, viewGroup, false);
        h.b(inflate, "inflater.inflate(R.layou…em_server, parent, false)");
        return new ServerViewHolder(inflate);
    }
}
