/*
 * Feeds the map grid. Each row inflates the map item layout, and binding loads the map's icon with
 * Glide and fills in the title, rating, download count and favorite count. Row clicks report the
 * map's id to the listener given at construction. MapsFragment swaps the list field wholesale
 * after a DiffUtil pass, and that pass also reads the field as the old list.
 */
package app.maps.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.skin.model.Map2;
import app.util.ScreenHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.AspectRatioImageView;
import com.whinc.widget.ratingbar.RatingBar;

import java.util.HashMap;
import java.util.List;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.p.c.h;

public final class MapsAdapter extends RecyclerView.Adapter<MapsAdapter.MapViewHolder> {

    /**
     * The list is replaced rather than mutated, so the owner must dispatch change notifications
     * after swapping it, as MapsFragment does with DiffUtil.
     */
    public List<Map2> _maps;
    public final Function1<String, Unit> listener;

    /**
     * Keeps lookups of its row's child views in a map keyed by view id, so rebinds skip
     * findViewById.
     */
    public static final class MapViewHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        public final View root;

        public MapViewHolder(View root) {
            super(root);
            this.root = root;
        }

        // Finds a child view once and keeps it cached by id
        public View findViewCached(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(id);
            // A null entry counts as a miss, so an id absent from the row layout is searched for
            // again on every call.
            if (view == null) {
                View root = this.root;
                if (root == null) {
                    return null;
                }
                view = root.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }
    }

    public MapsAdapter(List<Map2> maps, Function1<? super String, Unit> listener) {
        this._maps = maps;

        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public int getItemCount() {
       return _maps.size();
    }


    @Override
    public void onBindViewHolder(MapViewHolder holder, int position) {
        if (holder == null) {
            h.f("holder");
            throw null;
        }
        Map2 map = _maps.get(position);
        Function1<String, Unit> listener = MapsAdapter.this.listener;
        if (map == null) {
            h.f("map");
            throw null;
        }
        if (listener == null) {
            h.f("listener");
            throw null;
        }

        // The image view is both the request's lifecycle anchor and its target; the RESOURCE disk
        // strategy caches the decoded, center-cropped result rather than the source data.
        Glide.with((AspectRatioImageView) holder.findViewCached(ViewIds.preview_img)).load(map.icon).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((AspectRatioImageView) holder.findViewCached(ViewIds.preview_img));

        ((TextView) holder.findViewCached(ViewIds.name_tv)).setText(map.title);

        RatingBar ratingBar = (RatingBar) holder.findViewCached(ViewIds.rating_bar);
        h.b(ratingBar, "rating_bar");
        ratingBar.setCount(map.rating);

        TextView downloadsTv = (TextView) holder.findViewCached(ViewIds.downloads_tv);
        h.b(downloadsTv, "downloads_tv");
        // Counts are shown as plain decimal strings, e.g. 1500 downloads shows "1500".
        downloadsTv.setText(String.valueOf(map.downloads));

        TextView favoritesTv = (TextView) holder.findViewCached(ViewIds.favorites_tv);
        h.b(favoritesTv, "favorites_tv");
        favoritesTv.setText(String.valueOf(ScreenHelpers.favoritesCount(map)));

        // A fresh click listener on each bind ties the recycled row to the map now at this
        // position.
        holder.itemView.setOnClickListener(new MapItemClickListener(listener, map));
    }

    @Override
    public MapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            h.f("parent");
            throw null;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_map, parent, false);
        h.b(view, "inflater.inflate(R.layout.item_map, parent, false)");
        return new MapsAdapter.MapViewHolder(view);

    }
}
