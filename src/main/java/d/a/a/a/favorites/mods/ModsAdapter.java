/*
 * Binds a list of Mod records to a RecyclerView, one item_mod card each. onCreateViewHolder
 * inflates a card into a holder that caches child lookups by id. onBindViewHolder fills the card
 * from the mod at that position: Glide preview, title, rating, downloads and favourites count. It
 * also installs a click listener that reports the mod's id. ModsFragment replaces items from
 * outside together with ModDiffCallback, and getItemCount follows whatever list is currently
 * assigned.
 */
package d.a.a.a.favorites.mods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.skin.model.Mod;
import app.util.ScreenHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.AspectRatioImageView;
import com.whinc.widget.ratingbar.RatingBar;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.p.c.Intrinsics;


public final class ModsAdapter extends RecyclerView.Adapter {

    /**
     * Swapped as a whole by the owner and not changed here. ModDiffCallback treats it as the old
     * side, so it must not be replaced before the diff is computed.
     */
    public List<Mod> items;

    /**
     * Called with the tapped mod's id through the ModClickListener installed on each card.
     */
    public final Function1<String, Unit> onItemClick;

    /**
     * Wraps one card and caches its child views by id, so a recycled card is rebound without
     * searching the tree again.
     */
    public static final class ModViewHolder extends RecyclerView.ViewHolder {

        public HashMap viewCache;

        public final View containerView;

        public ModViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        /**
         * On a miss it searches the card and stores the result, even a null one. A stored null is
         * read as a miss, so a missing id is searched for on each call. A null containerView
         * returns null and stores nothing.
         */
        public View findCachedView(int viewId) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(viewId);
            if (view == null) {
                View containerView = this.containerView;
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(viewId);
                viewCache.put(viewId, view);
            }
            return view;
        }
    }

    public ModsAdapter(List<Mod> items, Function1<? super String, Unit> onItemClick) {
        this.items = items;
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on every holder coming from this adapter's onCreateViewHolder.
        ModViewHolder holder = (ModViewHolder) viewHolder;
        if (holder == null) {
            Intrinsics.f("holder");
            throw null;
        }
        // RecyclerView requests only positions below getItemCount, which keeps this index inside
        // items.
        Mod mod = items.get(position);
        Function1<String, Unit> listener = this.onItemClick;
        if (mod == null) {
            Intrinsics.f("mod");
            throw null;
        }
        if (listener == null) {
            Intrinsics.f("listener");
            throw null;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) holder.findCachedView(ViewIds.preview_img)).load(mod.icon).centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((AspectRatioImageView) holder.findCachedView(ViewIds.preview_img));
        TextView nameView = (TextView) holder.findCachedView(ViewIds.name_tv);
        Intrinsics.b(nameView, "name_tv");
        nameView.setText(mod.title);
        RatingBar ratingBar = (RatingBar) holder.findCachedView(ViewIds.rating_bar);
        Intrinsics.b(ratingBar, "rating_bar");
        ratingBar.setCount(mod.rating);
        TextView downloadsView = (TextView) holder.findCachedView(ViewIds.downloads_tv);
        Intrinsics.b(downloadsView, "downloads_tv");
        downloadsView.setText(String.valueOf(mod.downloads));
        TextView favoritesView = (TextView) holder.findCachedView(ViewIds.favorites_tv);
        Intrinsics.b(favoritesView, "favorites_tv");
        // The favourites number is produced by ScreenHelpers.favoritesCount rather than read from
        // a field here.
        favoritesView.setText(String.valueOf(ScreenHelpers.favoritesCount(mod)));
        // Each bind installs a new listener over the previous record's, so a recycled card reports
        // the mod it currently displays.
        holder.itemView.setOnClickListener(new ModClickListener(listener, mod));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.f("parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the card itself. Passing the parent
        // still lets the layout parameters be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mod, parent, false);
        Intrinsics.b(view, "inflater.inflate(R.layout.item_mod, parent, false)");
        return new ModViewHolder(view);
    }
}
