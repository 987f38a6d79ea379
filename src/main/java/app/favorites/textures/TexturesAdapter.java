/*
 * Binds textures to grid rows: each row gets its icon loaded by Glide, the title, rating,
 * downloads and favorites count, and a click listener that hands the texture id to the callback
 * given at construction. The owning fragment swaps the public list after computing a diff, so the
 * adapter never refreshes itself. Child views are fetched through the holder's id cache, so
 * rebinding a recycled row avoids repeated findViewById walks.
 */
package app.favorites.textures;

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


public final class TexturesAdapter extends RecyclerView.Adapter {
    /**
     * Holds the previous contents until the owner replaces it after diffing; TextureDiffCallback
     * depends on that order.
     */
    public List<Texture> textures;
    public final Function1<String, Unit> listener;

    public TexturesAdapter(List<Texture> textures, Function1<? super String, Unit> listener) {
        this.textures = textures;
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public int getItemCount() {
        return textures.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TexturesViewHolder holder = (TexturesViewHolder) viewHolder;
        Texture texture = textures.get(position);
        // The icon request loads into the same cached image view it is built from; RESOURCE
        // caching keeps the decoded, center-cropped image on disk rather than the raw download.
        Function1<String, Unit> listener = this.listener;
        ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) holder.findCachedViewById(ViewIds.preview_img)).load(texture.icon).centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((AspectRatioImageView) holder.findCachedViewById(ViewIds.preview_img));
        TextView nameView = (TextView) holder.findCachedViewById(ViewIds.name_tv);
        nameView.setText(texture.title);
        RatingBar ratingBar = (RatingBar) holder.findCachedViewById(ViewIds.rating_bar);
        ratingBar.setCount(texture.rating);
        TextView downloadsView = (TextView) holder.findCachedViewById(ViewIds.downloads_tv);
        downloadsView.setText(String.valueOf(texture.downloads));
        TextView favoritesView = (TextView) holder.findCachedViewById(ViewIds.favorites_tv);
        favoritesView.setText(String.valueOf(ScreenHelpers.favoritesCount(texture)));
        // Replaced on every bind, so a recycled row reports the texture it now shows, not the one
        // it first displayed.
        holder.itemView.setOnClickListener(new TextureClickListener(listener, texture));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row correct layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_texture, parent, false);
        return new TexturesViewHolder(view);
    }

    public static final class TexturesViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created on the first lookup and keyed by view id; lives as long as the holder, so it
         * survives recycling.
         */
        public HashMap viewCache;
        public final View containerView;

        public TexturesViewHolder(View containerView) {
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
            // On a miss the view is searched once and stored; a stored null reads back as a miss,
            // so ids absent from the layout are searched again on every call.
            if (view == null) {
                View containerView = this.containerView;
                // With no container there is nothing to search, so null is returned and nothing is
                // cached.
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
