/*
 * RecyclerView adapter for the horizontal row of similar servers on the detail screen. Each row
 * inflates item_server_similar and loads the server icon into the preview image with Glide. It
 * fills in the title, rating, downloads and favourite count, then installs a ServerClickListener
 * that forwards the row's id to itemListener. SimilarServersObserver diffs each new list against
 * the servers field through ServersDiffCallback and only then replaces it, so change events are
 * reported against the rows last displayed.
 */
package app.server.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.AspectRatioImageView;
import com.whinc.widget.ratingbar.RatingBar;

import app.ViewIds;
import app.skin.model.Server;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SimilarServersAdapter extends RecyclerView.Adapter {
    public final Function1<String, Unit> itemListener;
    /**
     * Starts empty from the fragment and is replaced as a whole by SimilarServersObserver after
     * each diff.
     */
    public List<Server> servers;

    public static final class SimilarServerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Maps view id to the view found in this row, so rebinding a recycled holder skips
         * findViewById. It is built on the first lookup.
         */
        public HashMap viewCache;
        public final View containerView;

        public final View findCachedView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            if (view == null) {
                View containerView = this.containerView;
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(i);
                // A miss is stored as null, but null reads as a miss, so that id is searched again
                // on the next call.
                this.viewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }

        public SimilarServerViewHolder(View view) {
            super(view);
            this.containerView = view;
        }
    }

    public SimilarServersAdapter(List<Server> list, Function1<? super String, Unit> function1) {
        this.servers = list;
        // The cast narrows the wildcard type so invoke can be called with a String id; it is not
        // checked at run time.
        this.itemListener = (Function1<String, Unit>) function1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server_similar, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026r_similar, parent, false)");
        return new SimilarServerViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RecyclerView.ViewHolder checkedHolder = holder;
        Intrinsics.checkParameterIsNotNull(checkedHolder, "holder");
        SimilarServerViewHolder viewHolder = (SimilarServerViewHolder) checkedHolder;
        Server server = this.servers.get(i);
        Function1<String, Unit> listener = this.itemListener;
        ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) viewHolder.findCachedView(ViewIds.preview_img)).load(server.icon).centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((AspectRatioImageView) viewHolder.findCachedView(ViewIds.preview_img));
        ((TextView) viewHolder.findCachedView(ViewIds.name_tv)).setText(server.title);
        ((RatingBar) viewHolder.findCachedView(ViewIds.rating_bar)).setCount(server.rating);
        ((TextView) viewHolder.findCachedView(ViewIds.downloads_tv)).setText(String.valueOf(server.downloads));
        ((TextView) viewHolder.findCachedView(ViewIds.favorites_tv)).setText(String.valueOf(ScreenHelpers.favoritesCount(server)));
        // A new listener on each bind captures this position's Server, so a recycled view reports
        // the id it now shows.
        viewHolder.itemView.setOnClickListener(new ServerClickListener(listener, server));
    }

    @Override
    public int getItemCount() {
        // Zero while the initial empty list is in place, so no rows appear until the first query
        // result arrives.
        return this.servers.size();
    }
}
