/*
 * Fills grid rows with wallpapers: each bind loads the image URL through Glide into the preview,
 * sets the favorite checkbox from the wallpaper's flag, and attaches a listener that passes the id
 * to the callback supplied at construction. The list is swapped from outside by the fragment after
 * it computes a diff. Row children are looked up through the holder's per-id cache.
 */
package app.favorites.wallpapers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.AspectRatioImageView;

import app.ViewIds;
import app.skin.model.Wallpaper;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WallpapersAdapter extends RecyclerView.Adapter {
    /**
     * Must still hold the old contents when WallpaperDiffCallback runs; the fragment assigns the
     * new list only afterwards.
     */
    public List<Wallpaper> wallpapers;
    public final Function1<String, Unit> listener;

    public WallpapersAdapter(List<Wallpaper> wallpapers, Function1<? super String, Unit> listener) {
        this.wallpapers = wallpapers;
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WallpapersViewHolder holder = (WallpapersViewHolder) viewHolder;
        Wallpaper wallpaper = wallpapers.get(position);
        // The image is center-cropped into the cached preview view, and RESOURCE caching stores
        // the transformed image on disk instead of the original.
        Function1<String, Unit> listener = this.listener;
        Glide.with((AspectRatioImageView) holder.findCachedViewById(ViewIds.preview_img)).load(wallpaper.imageUrl).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((AspectRatioImageView) holder.findCachedViewById(ViewIds.preview_img));
        CheckBox favoriteBox = (AppCompatCheckBox) holder.findCachedViewById(ViewIds.favorite_cb);
        // The checkbox only mirrors the stored flag here; no change listener is set on it.
        favoriteBox.setChecked(wallpaper.isFavorite);
        // A new listener per bind keeps recycled rows reporting the wallpaper currently shown.
        holder.itemView.setOnClickListener(new WallpaperClickListener(listener, wallpaper));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        return new WallpapersViewHolder(view);
    }

    public static final class WallpapersViewHolder extends RecyclerView.ViewHolder {
        /**
         * Built lazily on first lookup, mapping view ids to this row's children for the holder's
         * lifetime.
         */
        public HashMap viewCache;
        public final View containerView;

        public WallpapersViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        /**
         * Looks up a child view by id, caching the result.
         */
        public View findCachedViewById(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(id);
            // A miss costs one findViewById whose result is stored; null results read back as
            // misses, so missing ids are searched each time.
            if (view == null) {
                View containerView = this.containerView;
                // No container means nothing to search; null is returned without touching the
                // cache.
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }
    }
}
