/*
 * RecyclerView adapter for a grid of texture cards. The owning fragment diffs each new list with
 * TextureDiffCallback, replaces the public textures list and dispatches the changes here. Each
 * bind fills a card from one Texture and installs a TextureClickListener that reports the texture
 * id to the listener given at construction. Child views are found through each holder's per-id
 * cache.
 */
package d.a.a.a.textures;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.p.c.Intrinsics;

public final class TexturesAdapter extends RecyclerView.Adapter {
    /**
     * Not final: TexturesFragment swaps in each new query result, and getItemCount and binds read
     * whatever list is current.
     */
    public List<Texture> textures;
    public final Function1<String, Unit> listener;

    public static final class TextureViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created lazily on first lookup and keyed by view id; it lasts as long as the holder,
         * which keeps the same item view.
         */
        public HashMap viewCache;

        public final View root;

        public TextureViewHolder(View view) {
            super(view);
            this.root = view;
        }

        // Looks up a child view by id and caches it for later binds
        public View findCachedView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(i);
            if (view == null) {
                View view2 = this.root;
                if (view2 == null) {
                    return null;
                }
                view = view2.findViewById(i);
                this.viewCache.put(i, view);
            }
            return view;
        }
    }

    public TexturesAdapter(List<Texture> textures, Function1<? super String, Unit> listener) {
        super();
        this.textures = textures;
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public int getItemCount() {
        return this.textures.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextureViewHolder holder = (TextureViewHolder) viewHolder;
        if (holder == null) {
            Intrinsics.f("holder");
            throw null;
        }
        // Binding reads this position's texture, then has Glide load texture.icon into preview_img
        // center-cropped, with DiskCacheStrategy.RESOURCE so the disk cache keeps the decoded,
        // transformed image rather than the source data.
        Texture texture = this.textures.get(i);
        Function1<String, Unit> listener = this.listener;
        if (texture == null) {
            Intrinsics.f("texture");
            throw null;
        }
        if (listener == null) {
            Intrinsics.f("listener");
            throw null;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) holder.findCachedView(ViewIds.preview_img)).load(texture.icon).centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((AspectRatioImageView) holder.findCachedView(ViewIds.preview_img));
        TextView nameView = (TextView) holder.findCachedView(ViewIds.name_tv);
        Intrinsics.b(nameView, "name_tv");
        nameView.setText(texture.title);
        RatingBar ratingBar = (RatingBar) holder.findCachedView(ViewIds.rating_bar);
        Intrinsics.b(ratingBar, "rating_bar");
        ratingBar.setCount(texture.rating);
        TextView downloadsView = (TextView) holder.findCachedView(ViewIds.downloads_tv);
        Intrinsics.b(downloadsView, "downloads_tv");
        downloadsView.setText(String.valueOf(texture.downloads));
        TextView favoritesView = (TextView) holder.findCachedView(ViewIds.favorites_tv);
        Intrinsics.b(favoritesView, "favorites_tv");
        // The favorites figure is computed by ScreenHelpers.favoritesCount from the texture, not
        // read from a field.
        favoritesView.setText(String.valueOf(ScreenHelpers.favoritesCount(texture)));
        // A fresh listener is set on every bind, so a recycled row reports the id of the texture
        // it now shows, not the one it showed before.
        holder.itemView.setOnClickListener(new TextureClickListener(listener, texture));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup == null) {
            Intrinsics.f("parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the layout params from item_texture apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_texture, viewGroup, false);
        Intrinsics.b(inflate, "inflater.inflate(R.layou…m_texture, parent, false)");
        return new TextureViewHolder(inflate);
    }
}
