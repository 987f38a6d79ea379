/*
 * Grid adapter for mod cards. Each bind reads the mod at that position from the public mods list,
 * loads its icon with Glide into the preview image, and fills in the title, rating, download count
 * and favorite count. It then attaches a ModItemClickListener that hands the mod id to onModClick.
 * Child views are found once per holder through ModViewHolder.findCachedView. The mods list is
 * replaced from outside, since ModsFragment swaps it before dispatching a DiffUtil result, so
 * getItemCount and binding read whatever list is current at that moment.
 */
package app.mods.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.skin.model.Mod;
import app.util.ScreenHelpers;

import com.bumptech.glide.Glide;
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
    public final Function1<String, Unit> onModClick;

    /**
     * Public and mutable because ModDiffCallback reads it as the old list, and the owner assigns
     * the new list before dispatching updates.
     */
    public List<Mod> mods;

    public ModsAdapter(List<Mod> mods, Function1<? super String, Unit> onModClick) {

        this.mods = mods;
        this.onModClick = (Function1<String, Unit>) onModClick;
    }

    @Override
    public int getItemCount() {
        return mods.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ModViewHolder viewHolder = (ModViewHolder) holder;

        if (viewHolder == null) {
            Intrinsics.f("holder");
            throw null;
        }

        Mod mod = mods.get(position);
        Function1 listener = this.onModClick;
        if (mod == null) {
            Intrinsics.f("mod");
            throw null;
        }
        if (listener == null) {
            Intrinsics.f("listener");
            throw null;
        }

        // DiskCacheStrategy.RESOURCE keeps the decoded, center-cropped result on disk, so
        // rebinding a recycled card reuses the cropped image instead of decoding the source again.
        Glide.with((AspectRatioImageView) viewHolder.findCachedView(ViewIds.preview_img)).load(mod.icon)
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((AspectRatioImageView) viewHolder.findCachedView(ViewIds
                .preview_img));

        TextView textView = (TextView) viewHolder.findCachedView(ViewIds.name_tv);
        Intrinsics.b(textView, "name_tv");
        textView.setText(mod.title);
        RatingBar ratingBar = (RatingBar)
                viewHolder.findCachedView(ViewIds.rating_bar);
        Intrinsics.b(ratingBar, "rating_bar");
        ratingBar.setCount(mod.rating);
        TextView textView2 = (TextView)
                viewHolder.findCachedView(ViewIds.downloads_tv);
        Intrinsics.b(textView2, "downloads_tv");
        textView2.setText(String.valueOf(mod.downloads));
        TextView textView3 = (TextView)
                viewHolder.findCachedView(ViewIds.favorites_tv);
        Intrinsics.b(textView3, "favorites_tv");
        // The favorites count comes from ScreenHelpers, not from a field read directly off the
        // mod.
        textView3.setText(String.valueOf(ScreenHelpers.favoritesCount(mod)));

        // A new listener is made on every bind, so a recycled row reports the id of the mod it now
        // shows, not the one it held before.
        viewHolder.itemView.setOnClickListener(new ModItemClickListener(listener, mod));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.f("parent");
            throw null;
        }

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mod, parent, false);
        Intrinsics.b(view, "inflater.inflate(R.layout.item_mod, parent, false)");

        return new ModViewHolder(view);
    }

    public static final class ModViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        /**
         * Created lazily on the first lookup and keyed by the boxed view id.
         */
        public HashMap viewCache;

        public ModViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        // Looks up child views by id once and caches them
        public View findCachedView(int id) {
            if (viewCache == null) viewCache = new HashMap();

            View view = (View) viewCache.get(id);
            // A null result is stored too, so an id missing from the layout reads back as a miss
            // and is searched again on every call.
            if (view == null) {
                View itemView = this.itemView;
                if (itemView == null) return null;
                view = itemView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }
    }
}
