/*
 * Shows skins as grid cells. onBindViewHolder loads each skin's icon with Glide, writes its
 * download and favorite counts, and sets a SkinClickListener that hands the skin's id to
 * onSkinClick. The skins field is public and mutable: SkinsFragment swaps in each new list and
 * then dispatches a DiffUtil result, and SkinsDiffCallback reads this field as the old list.
 */
package skins.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.matercraft.modmapsmcpe.craftbuild.R;

import app.ViewIds;
import app.skin.model.Skin;
import app.util.ScreenHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Simple {@link RecyclerView.Adapter} that displays {@link Skin}s and dispatches their click events. */
public final class SkinsAdapter extends RecyclerView.Adapter {
    public List<Skin> skins;
    public final Function1<String, Unit> onSkinClick;

    public SkinsAdapter(List<Skin> skins, Function1<? super String, Unit> onSkinClick) {
        this.skins = skins;
        this.onSkinClick = (Function1<String, Unit>) onSkinClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cellView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_skin, parent, false);

        return new SkinViewHolder(cellView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SkinViewHolder holder = (SkinViewHolder) viewHolder;

        // Position stays within skins because getItemCount reports skins.size().
        Skin skin = skins.get(position);
        Function1<String, Unit> listener = this.onSkinClick;

        // bind views with data
        ((RequestBuilder) ((RequestBuilder) Glide.with((ImageView) holder.findViewCached(ViewIds.preview_img))
                .load(skin.icon).fitCenter()).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into((ImageView) holder.findViewCached(ViewIds.preview_img));

        // Views come through the holder's cache, so findViewById runs once per id per holder even
        // though recycled holders are rebound repeatedly while scrolling.
        TextView downloadsTv = (TextView) holder.findViewCached(ViewIds.downloads_tv);
        downloadsTv.setText(String.valueOf(skin.downloads));

        TextView favoritesTv = (TextView) holder.findViewCached(ViewIds.favorites_tv);
        favoritesTv.setText(String.valueOf(ScreenHelpers.favoritesCount(skin)));

        // A new listener is set on every bind, replacing the one for whatever skin this recycled
        // holder showed before, so a click reports the currently bound skin.
        holder.itemView.setOnClickListener(new SkinClickListener(listener, skin));
    }

    @Override
    public int getItemCount() {
        return skins.size();
    }

    /**
     * {@link RecyclerView.ViewHolder} capable of caching and retrieving it's item views from cache
     * if already called.
     */
    public static final class SkinViewHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        public final View containerView;

        public SkinViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        /**
         * Searches containerView only when the id has no cached view; a null search result is
         * stored as null and so is searched for again on the next call.
         */
        public View findViewCached(int id) {
            // creates the cache map lazily if not created yet
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(id);
            if (view == null) {
                View containerView = this.containerView;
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
