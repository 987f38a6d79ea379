/*
 * Fills RecyclerView rows inflated from item_home_map with Map2 entries, showing icon, title,
 * rating, downloads and favorites count, and hands row taps to a caller-supplied function.
 * RecyclerView calls onCreateViewHolder to inflate a row, then onBindViewHolder per position,
 * which reads the public maps list and reaches child views through MapViewHolder.findCachedView.
 * That lookup is memoised per holder, so a recycled row is not searched again.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ViewIds;
import app.skin.model.Map2;
import app.util.ScreenHelpers;
import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.AspectRatioImageView;
import com.whinc.widget.ratingbar.RatingBar;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapAdapter extends RecyclerView.Adapter<MapAdapter.MapViewHolder> {

    /**
     * Read by getItemCount, by each bind and by MapDiffCallback as the old list, so a diff against
     * new data must run before this field is replaced.
     */
    public List<Map2> maps;
    public final Function1<String, Unit> listener;

    public MapAdapter(List<Map2> maps, Function1<? super String, Unit> listener) {
        this.maps = maps;
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public MapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
            // the layout params.
            View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_map, parent, false);
            q.p.c.h.b(inflater, "inflater.inflate(R.layou…_home_map, parent, false)");
            return new MapViewHolder(inflater);
        } else {
            // A null parent never yields a holder; throw null raises a NullPointerException if the
            // call before it returns.
            q.p.c.h.f("parent");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(MapViewHolder holder, int position) {
        if (holder != null) {
            Map2 map = maps.get(position);
            Function1<String, Unit> listener = this.listener;
            if (map == null) {
                q.p.c.h.f("map");
                throw null;
            }
            if (listener == null) {
                q.p.c.h.f("listener");
                throw null;
            }

            ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) holder.findCachedView(ViewIds.preview_img)).load(map.icon)
                    .centerCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into((AspectRatioImageView) holder.findCachedView(ViewIds.preview_img));

            // The icon request above is center-cropped and disk-cached in transformed form (Glide
            // RESOURCE); its second preview_img lookup is served from the holder cache.
            TextView name = (TextView) holder.findCachedView(ViewIds.name_tv);
            q.p.c.h.b(name, "name_tv");
            name.setText(map.title);

            RatingBar rating = (RatingBar) holder.findCachedView(ViewIds.rating_bar);
            q.p.c.h.b(rating, "rating_bar");
            rating.setCount(map.rating);

            TextView downloads = (TextView) holder.findCachedView(ViewIds.downloads_tv);
            q.p.c.h.b(downloads, "downloads_tv");
            downloads.setText(String.valueOf(map.downloads));

            TextView favorites = (TextView) holder.findCachedView(ViewIds.favorites_tv);
            q.p.c.h.b(favorites, "favorites_tv");
            favorites.setText(String.valueOf(ScreenHelpers.favoritesCount(map)));

            // Replaces the listener left by the row's previous binding, so taps follow the entry
            // bound last.
            holder.itemView.setOnClickListener(new MapClickListener(listener, map));
        } else {
            q.p.c.h.f("holder");
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return maps.size();
    }

    public static final class MapViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public HashMap viewCache;

        public MapViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }

        /**
         * Searches rootView only on the first request for an id and memoises the result; e.g. two
         * binds make four preview_img calls but one findViewById.
         */
        public View findCachedView(int resId) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(resId);
            // A miss stores the null result too, so an id absent from the row is searched again on
            // each call.
            if (view == null) {
                View view2 = rootView;
                if (view2 == null) {
                    return null;
                }
                view = view2.findViewById(resId);
                viewCache.put(resId, view);
            }
            return view;
        }
    }
}
