/*
 * Shows similar skins in a RecyclerView; each row is inflated from item_skin_similar and gets a
 * Glide-loaded icon, its download count and a favorites count from ScreenHelpers. SimilarObserver
 * diffs skins with SimilarDiffCallback before replacing it, so the field must keep the old list
 * until that diff finishes. Tapping a row gives the skin's id to the listener supplied by
 * SkinFragment.
 */
package app.skin;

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

import app.ViewIds;
import app.skin.model.Skin;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.p.c.Intrinsics;


/** Adapter for similar skins. */
public final class SimilarAdapter extends RecyclerView.Adapter {
    /**
     * The list is swapped rather than mutated, and every count and bind reads the current
     * reference.
     */
    public List<Skin> skins;
    public final Function1<String, Unit> listener;

    @Override
    public int getItemCount() {
        return this.skins.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimilarViewHolder skinHolder = (SimilarViewHolder) holder;
        if (skinHolder == null) {
            Intrinsics.f("holder");
            throw null;
        }
        // Below, the icon uses fitCenter so the whole skin image shows, unlike the center-cropped
        // app previews, and RESOURCE caching stores that fitted result.
        Skin skin = this.skins.get(position);
        Function1<String, Unit> listener = this.listener;
        if (skin == null) {
            Intrinsics.f("skin");
            throw null;
        } else if (listener == null) {
            Intrinsics.f("listener");
            throw null;
        } else {
            ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) skinHolder.getViewById(ViewIds.preview_img)).load(skin.icon).fitCenter())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((AspectRatioImageView) skinHolder.getViewById(ViewIds.preview_img));
            TextView downloadsView = (TextView) skinHolder.getViewById(ViewIds.downloads_tv);
            Intrinsics.b(downloadsView, "downloads_tv");
            // setText(int) treats an int as a string resource id, so both counts are turned into
            // text with String.valueOf first.
            downloadsView.setText(String.valueOf(skin.downloads));
            TextView favoritesView = (TextView) skinHolder.getViewById(ViewIds.favorites_tv);
            Intrinsics.b(favoritesView, "favorites_tv");
            favoritesView.setText(String.valueOf(ScreenHelpers.favoritesCount(skin)));
            // Rebound on every bind because holders are recycled; the listener captures this
            // position's skin.
            skinHolder.itemView.setOnClickListener(new SkinClickListener(listener, skin));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.f("parent");
            throw null;
        } else {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skin_similar, parent, false);
            Intrinsics.b(view, "inflater.inflate(R.layou\u2026n_similar, parent, false)");
            return new SimilarAdapter.SimilarViewHolder(view);
        }
    }

    public SimilarAdapter(List<Skin> skins, Function1<? super String, Unit> listener) {
        this.skins = skins;
        this.listener = (Function1<String, Unit>) listener;
    }

    /** View holder for similar skins. */
    public static final class SimilarViewHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        public final View containerView;

        /**
         * Memoizes child lookups by id for this holder. A stored null reads as a miss, so an
         * absent id is searched again on every call; null comes back only when there is no
         * container.
         */
        public View getViewById(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap<>();
            }

            View cached = (View) this.viewCache.get(i);
            if (cached == null) {
                View container = this.containerView;
                if (container == null) {
                    return null;
                }

                cached = container.findViewById(i);
                this.viewCache.put(i, cached);
            }

            return cached;
        }

        public SimilarViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }
    }
}
