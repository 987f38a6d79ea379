/*
 * Binds the horizontal similar-textures list in TextureFragment: each row shows a texture's icon,
 * title, star count, download count and favorites count, and a click passes the texture's id to
 * the listener given at construction. The textures list starts as whatever the constructor gets
 * and is later swapped by SimilarListObserver after it diffs old against new; getItemCount and
 * binding read it by position.
 */
package app.texture;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.AspectRatioImageView;
import com.whinc.widget.ratingbar.RatingBar;

import app.ViewIds;
import app.skin.model.Texture;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("WeakerAccess")
public final class SimilarAdapter extends RecyclerView.Adapter {

    /**
     * Called with the clicked texture's id through TextureClickListener; TextureFragment passes
     * one that opens that texture's detail screen.
     */
    public final Function1<String, Unit> listener;
    /**
     * Not final: SimilarListObserver assigns the new list before dispatching the diff, so the
     * positions the adapter is told about index into it.
     */
    public List<Texture> textures;

    public static final class SimilarViewHolder extends RecyclerView.ViewHolder {

        public HashMap viewCache;
        public final View containerView;

        /**
         * Looks a child view up once and keeps it by id; an id the item doesn't have is stored as
         * null, so it is searched again on each call. Returns null only when containerView is
         * null.
         */
        public View findCachedView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View item_ = (View) this.viewCache.get(id);
            if (item_ == null) {
                View item = this.containerView;
                if (item == null) {
                    return null;
                }
                item_ = item.findViewById(id);
                this.viewCache.put(id, item_);
            }
            return item_;
        }

        public SimilarViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimilarViewHolder viewHolder = (SimilarViewHolder) holder;
        if (viewHolder == null) {
            q.p.c.h.f("holder");
            throw null;
        }
        Texture texture = this.textures.get(position);
        Function1<String, Unit> listener = this.listener;
        if (texture == null) {
            q.p.c.h.f("texture");
            throw null;
        }
        if (listener == null) {
            q.p.c.h.f("listener");
            throw null;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) viewHolder.findCachedView(ViewIds.preview_img)).load(texture.icon).centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((AspectRatioImageView) viewHolder.findCachedView(ViewIds.preview_img));
        // Downloads are shown as the raw number here, unlike the K/M/B form on the detail screen,
        // and favorites come from ScreenHelpers.favoritesCount rather than a field of the texture.
        TextView name_tv = (TextView) viewHolder.findCachedView(ViewIds.name_tv);
        q.p.c.h.b(name_tv, "name_tv");
        name_tv.setText(texture.title);
        RatingBar ratingbar = (RatingBar) viewHolder.findCachedView(ViewIds.rating_bar);
        q.p.c.h.b(ratingbar, "rating_bar");
        ratingbar.setCount(texture.rating);
        TextView downloads_tv = (TextView) viewHolder.findCachedView(ViewIds.downloads_tv);
        q.p.c.h.b(downloads_tv, "downloads_tv");
        downloads_tv.setText(String.valueOf(texture.downloads));
        TextView favorites_tv = (TextView) viewHolder.findCachedView(ViewIds.favorites_tv);
        q.p.c.h.b(favorites_tv, "favorites_tv");
        favorites_tv.setText(String.valueOf(ScreenHelpers.favoritesCount(texture)));
        // A new listener on each bind, capturing this texture, so a recycled row reports the id it
        // now shows rather than the one it had before.
        viewHolder.itemView.setOnClickListener(new TextureClickListener(listener, texture));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            q.p.c.h.f("parent");
            throw null;
        }
        // Inflated with attachToRoot false because RecyclerView adds the item view to parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_texture_similar, parent, false);
        q.p.c.h.b(view, "inflater.inflate(R.layou…e_similar, parent, false)");
        return new SimilarViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.textures.size();
    }

    /**
     * The listener may take any supertype of String; it is stored as a String function since it is
     * only called with ids.
     */
    public SimilarAdapter(List<Texture> textures, Function1<? super String, Unit> listener) {
        this.textures = textures;
        this.listener = (Function1<String, Unit>) listener;
    }
}
