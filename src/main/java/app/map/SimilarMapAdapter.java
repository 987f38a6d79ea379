/*
 * RecyclerView adapter for the horizontal similar-maps row. Each row is inflated from
 * item_map_similar and bound from a Map2: icon through Glide, title, rating, downloads and
 * favorites count. A click passes the map's ID to the listener supplied at construction.
 * SimilarListObserver replaces the items field before dispatching diff updates, so the list read
 * here is always the latest one. The nested ViewHolder caches child views by ID, so rebinding a
 * recycled row skips repeated findViewById calls.
 */
package app.map;

import android.graphics.drawable.Drawable;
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
import app.skin.model.Map2;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Similar adapter and holder classes */
public final class SimilarMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Listener for user's click events */
    public final Function1<String, Unit> listener;

    /** Adapter data */
    public List<Map2> items;

    @Override
    public int getItemCount() {
        // Reads the current items field, which SimilarListObserver may have replaced since the
        // last layout.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) h;

        Map2 map = items.get(position);
        Function1 listener = this.listener;

        // Fill item with given data
        RequestBuilder<Drawable> baseRequest =
                Glide.with((AspectRatioImageView) holder.findCachedView(ViewIds.preview_img)).load(map.icon);
        // Glide ties the request to the image view, so binding a recycled row replaces its earlier
        // load. RESOURCE stores the decoded, center-cropped result on disk rather than the
        // original download.
        baseRequest.centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((AspectRatioImageView) holder.
                findCachedView(ViewIds.preview_img));

        // Name
        TextView nameTv = (TextView) holder.findCachedView(ViewIds.name_tv);
        nameTv.setText(map.title);
        // Rating
        RatingBar ratingBar = (RatingBar) holder.findCachedView(ViewIds.rating_bar);
        ratingBar.setCount(map.rating);
        // Downloads
        TextView downloadsTv = (TextView) holder.findCachedView(ViewIds.downloads_tv);
        downloadsTv.setText(String.valueOf(map.downloads));
        // Favorites
        TextView favoritesTv = (TextView) holder.findCachedView(ViewIds.favorites_tv);
        // Unlike the detail screen, which adds one itself for a favorite, the count here comes
        // from a helper given the whole map.
        favoritesTv.setText(String.valueOf(ScreenHelpers.favoritesCount(map)));
        // Clicks
        holder.itemView.setOnClickListener(new ItemClickListener(listener, map));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creating view
        View view = LayoutInflater.from(parent.getContext())
                .inflate( R.layout.item_map_similar, parent, false);

        // Every row uses one view type, so viewType is not consulted.
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        /** Simple cache for views */
        public HashMap viewCache;

        public final View containerView;

        /**
         * Same lazy cache as MapFragment.getCachedView, scoped to one row. containerView is the
         * item view passed to the constructor, so the lookups stay inside this row.
         */
        public View findCachedView(int resEntry) {
            HashMap hashMap = viewCache;
            if (hashMap == null) {
                hashMap = new HashMap();
                viewCache = hashMap;
            }
            View view = (View) hashMap.get(resEntry);
            if (view != null) return view;
            View view1 = containerView;
            if (view1 == null) {
                return null;
            }
            View view2 = view1.findViewById(resEntry);
            viewCache.put(resEntry, view2);
            return view2;
        }

        public ViewHolder(View view) {
            super(view);

            this.containerView = view;
        }
    }

    public SimilarMapAdapter(List<Map2> items, Function1<? super String, Unit> listener) {
        super();
        this.items = items;
        // The cast is sound for callers: a function that accepts any supertype of String can
        // always be called with a String map ID.
        this.listener = (Function1<String, Unit>) listener;
    }
}
