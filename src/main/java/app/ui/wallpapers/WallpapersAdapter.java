/*
 * Fills a grid of wallpaper tiles from a list that the owning fragment swaps in place. Each tile's
 * holder looks up its preview image and favorite checkbox once. It loads the image URL with Glide,
 * mirrors the favorite flag, and routes clicks to the callback with the wallpaper's id.
 */
package app.ui.wallpapers;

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

/**
 * List adapter for the list of wallpapers in a single Fragment/page
 */
public final class WallpapersAdapter extends RecyclerView.Adapter {
    /**
     * Mutable so the fragment can assign a new list after diffing; the item count and binding read
     * whatever list is assigned here.
     */
    public List<Wallpaper> wallpapers;
    public final Function1<String, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public WallpapersAdapter(List<Wallpaper> wallpapers, Function1<? super String, Unit> onItemClick) {
        this.wallpapers = wallpapers;
        // Narrowing the wildcard callback is unchecked, but it holds because the callback is only
        // invoked with a wallpaper id string.
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_wallpaper, parent, false);
        return new WallpaperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((WallpaperViewHolder) holder).bind(wallpapers.get(position), onItemClick);
    }

    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        /**
         * Per-holder cache: because holders are recycled across binds, each child view is looked
         * up once per holder.
         */
        public HashMap<Integer, View> viewCache;
        public final View containerView;

        public WallpaperViewHolder(View view) {
            super(view);
            this.containerView = view;
        }

        // Looks a child view up by id once and caches it
        public View findCachedViewById(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = viewCache.get(id);
            if (view == null) {
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

        public void bind(Wallpaper wallpaper, Function1<String, Unit> listener) {
            // Center-crops the image into the preview and keeps the transformed result in Glide's
            // disk cache, so scrolling back reuses it.
            Glide.with((AspectRatioImageView) findCachedViewById(ViewIds.preview_img))
                    .load(wallpaper.imageUrl)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into((AspectRatioImageView) findCachedViewById(ViewIds.preview_img));

            CheckBox favoriteCb = (AppCompatCheckBox) findCachedViewById(ViewIds.favorite_cb);
            favoriteCb.setChecked(wallpaper.isFavorite);

            // Replacing the listener on each bind keeps recycled rows pointing at the wallpaper
            // they now show.
            itemView.setOnClickListener(new WallpaperClickListener(listener, wallpaper));
        }
    }
}
