/*
 * Shows a list of wallpapers in a RecyclerView, one tappable preview image per row.
 * onCreateViewHolder inflates item_home_wallpaper into a WallpaperViewHolder, and onBindViewHolder
 * fills it from the wallpaper at that position. Binding loads the wallpaper's imageUrl into the
 * preview with Glide, center-cropped and with the decoded resource kept in the disk cache. It also
 * attaches a click listener built from onItemClick and that wallpaper. The wallpapers field is
 * shared state: getItemCount reads it, and WallpaperDiffCallback reads it as the old list when
 * diffing.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.AspectRatioImageView;

import app.ViewIds;

import app.skin.model.Wallpaper;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.p.c.Intrinsics;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    /**
     * Public and reassignable; RecyclerView only redraws rows when the adapter is notified, so
     * replacing or mutating this list needs a matching notify or diff dispatch.
     */
    public List<Wallpaper> wallpapers;
    public final Function1<String, Unit> onItemClick;

    public WallpaperAdapter(List<Wallpaper> wallpapers, Function1<? super String, Unit> onItemClick) {
        this.wallpapers = wallpapers;
        // Unchecked cast that narrows the `? super String` wildcard to the field's exact
        // Function1<String, Unit> type.
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.wallpapers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only creates WallpaperViewHolder, so
        // this cast holds; casting null gives null, which the check below catches and ends with an
        // exception.
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
        if (wallpaperViewHolder == null) {
            Intrinsics.throwParameterIsNullException("holder");
            throw null;
        }
        // List.get throws for a position outside the list, and a null entry stops the bind with an
        // exception.
        Wallpaper wallpaper = this.wallpapers.get(position);
        Function1<String, Unit> listener = this.onItemClick;
        if (wallpaper == null) {
            Intrinsics.throwParameterIsNullException("wallpaper");
            throw null;
        }
        if (listener == null) {
            Intrinsics.throwParameterIsNullException("listener");
            throw null;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) wallpaperViewHolder.findCachedView(ViewIds.preview_img)).load(wallpaper.imageUrl).centerCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((AspectRatioImageView) wallpaperViewHolder.findCachedView(ViewIds.preview_img));
        // Holders are recycled across positions, so the listener is replaced on every bind;
        // otherwise a reused row would still carry the previous wallpaper's listener.
        wallpaperViewHolder.itemView.setOnClickListener(new WallpaperClickListener(listener, wallpaper));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwParameterIsNullException("parent");
            throw null;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View v = inflater.inflate(R.layout.item_home_wallpaper, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "inflater.inflate(R.layou…wallpaper, parent, false)");
        return new WallpaperViewHolder(v);
    }

    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created on first lookup and keyed by the boxed view id.
         */
        public HashMap viewCache;
        public final View rootView;

        public WallpaperViewHolder(View v) {
            super(v);
            this.rootView = v;
        }

        /**
         * The first call for an id runs findViewById on the row and stores the result, so later
         * binds of a recycled holder skip the tree search. A stored null reads back as a miss, so
         * a missing id is searched again each time.
         */
        public View findCachedView(int viewId) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(viewId));
            if (view == null) {
                View root = this.rootView;
                if (root == null) {
                    return null;
                }
                view = root.findViewById(viewId);
                this.viewCache.put(Integer.valueOf(viewId), view);
            }
            return view;
        }
    }
}
