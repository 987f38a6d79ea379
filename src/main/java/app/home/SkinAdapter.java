/*
 * Binds Skin entries to RecyclerView rows inflated from item_home_skin; unlike the other home
 * adapters it shows only the preview image, download count and favorites count, with no title or
 * rating. A row tap goes through SkinClickListener, which passes the skin's id to the
 * caller-supplied function. Child views come from SkinViewHolder.findCachedView, resolved once per
 * holder and id.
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
import app.skin.model.Skin;
import app.util.ScreenHelpers;
import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.AspectRatioImageView;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkinAdapter extends RecyclerView.Adapter<SkinAdapter.SkinViewHolder> {

    /**
     * SkinDiffCallback reads this as the old list, so replace it only after a diff against new
     * data is computed.
     */
    public List<Skin> skins;
    public final Function1<String, Unit> listener;

    public SkinAdapter(List<Skin> skins, Function1<? super String, Unit> listener) {
        this.skins = skins;
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public SkinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            // attachToRoot false lets RecyclerView attach the row while parent still provides the
            // layout params.
            View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_skin, parent, false);
            q.p.c.h.b(inflater, "inflater.inflate(R.layou…home_skin, parent, false)");
            return new SkinViewHolder(inflater);
        } else {
            q.p.c.h.f("parent");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(SkinViewHolder holder, int position) {
        if (holder != null) {
            // Every shown view is reset on each bind because recycled holders keep the previous
            // skin's image and counts.
            Skin skin = skins.get(position);
            Function1<String, Unit> listener = this.listener;
            if (skin == null) {
                q.p.c.h.f("skin");
                throw null;
            }
            if (listener == null) {
                q.p.c.h.f("listener");
                throw null;
            }

            ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) holder.findCachedView(ViewIds.preview_img)).load(skin.icon)
                    .fitCenter()).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into((AspectRatioImageView) holder.findCachedView(ViewIds.preview_img));
            
            // The image above uses fitCenter rather than centerCrop, so the whole skin image stays
            // visible; Glide's RESOURCE strategy caches the transformed result on disk.
            TextView downloads = (TextView) holder.findCachedView(ViewIds.downloads_tv);
            q.p.c.h.b(downloads, "downloads_tv");
            downloads.setText(String.valueOf(skin.downloads));

            TextView favorites = (TextView) holder.findCachedView(ViewIds.favorites_tv);
            q.p.c.h.b(favorites, "favorites_tv");
            favorites.setText(String.valueOf(ScreenHelpers.favoritesCount(skin)));

            // Replaces the listener from the holder's previous binding, so a tap reports this
            // skin's id.
            holder.itemView.setOnClickListener(new SkinClickListener(listener, skin));
        } else {
            q.p.c.h.f("holder");
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return skins.size();
    }

    public static final class SkinViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public HashMap viewCache;

        public SkinViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }

        /**
         * The first request per id searches rootView and stores the result; later ones hit
         * viewCache, and a stored null makes that id be searched again.
         */
        public View findCachedView(int resId) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(resId);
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
