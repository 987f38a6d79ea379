/*
 * Fills RecyclerView rows inflated from item_home_texture with Texture entries, showing icon,
 * title, size text, rating, downloads and favorites count; it is the only home adapter here with a
 * size field. A tap goes through TextureClickListener, which hands the texture's id to the
 * caller-supplied function. onBindViewHolder reads textures at the position and fills views
 * resolved once per holder by TextureViewHolder.findCachedView.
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
import app.skin.model.Texture;
import app.util.ScreenHelpers;
import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.AspectRatioImageView;
import com.whinc.widget.ratingbar.RatingBar;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextureAdapter extends RecyclerView.Adapter<TextureAdapter.TextureViewHolder> {

    /**
     * TextureDiffCallback reads this as the old list, so a diff must be computed before the field
     * is reassigned.
     */
    public List<Texture> textures;
    public final Function1<String, Unit> listener;

    public TextureAdapter(List<Texture> textures, Function1<? super String, Unit> listener) {
        this.textures = textures;
        // Unchecked narrowing of the wildcard; a function accepting a supertype of String accepts
        // the String arguments too.
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public TextureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            // attachToRoot is false: RecyclerView attaches rows itself, and parent gives only the
            // layout params.
            View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_texture, parent, false);
            q.p.c.h.b(inflater, "inflater.inflate(R.layou…e_texture, parent, false)");
            return new TextureViewHolder(inflater);
        } else {
            q.p.c.h.f("parent");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(TextureViewHolder holder, int position) {
        if (holder != null) {
            // Each bind sets every view again, because RecyclerView hands back holders still
            // showing an earlier texture.
            Texture texture = textures.get(position);
            Function1<String, Unit> listener = this.listener;
            // A null texture or listener ends the bind in an exception before any view changes.
            if (texture == null) {
                q.p.c.h.f("texture");
                throw null;
            }
            if (listener == null) {
                q.p.c.h.f("listener");
                throw null;
            }

            ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) holder.findCachedView(ViewIds.preview_img)).load(texture.icon)
                    .centerCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into((AspectRatioImageView) holder.findCachedView(ViewIds.preview_img));

            // The icon request above is center-cropped and disk-cached after transformation (Glide
            // RESOURCE); the second preview_img lookup is a cache hit.
            TextView name = (TextView) holder.findCachedView(ViewIds.name_tv);
            q.p.c.h.b(name, "name_tv");
            name.setText(texture.title);

            TextView size = (TextView) holder.findCachedView(ViewIds.size_tv);
            q.p.c.h.b(size, "size_tv");
            size.setText(texture.size);

            RatingBar rating = (RatingBar) holder.findCachedView(ViewIds.rating_bar);
            q.p.c.h.b(rating, "rating_bar");
            rating.setCount(texture.rating);

            TextView downloads = (TextView) holder.findCachedView(ViewIds.downloads_tv);
            q.p.c.h.b(downloads, "downloads_tv");
            downloads.setText(String.valueOf(texture.downloads));

            TextView favorites = (TextView) holder.findCachedView(ViewIds.favorites_tv);
            q.p.c.h.b(favorites, "favorites_tv");
            favorites.setText(String.valueOf(ScreenHelpers.favoritesCount(texture)));

            // Overwrites the listener of the row's previous binding, so a tap reports this
            // texture's id.
            holder.itemView.setOnClickListener(new TextureClickListener(listener, texture));
        } else {
            q.p.c.h.f("holder");
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return textures.size();
    }

    public static final class TextureViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public HashMap viewCache;

        public TextureViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }

        /**
         * Searches rootView the first time an id is requested and remembers the view in viewCache;
         * e.g. binding one row twice costs one search per id.
         */
        public View findCachedView(int resId) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(resId);
            if (view == null) {
                View view2 = rootView;
                // With no root view nothing is cached and null is returned.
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
