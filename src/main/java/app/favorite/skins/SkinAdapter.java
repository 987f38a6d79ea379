/*
 * Fills grid cells from item_skin with Skin records: Glide loads the icon, and the download and
 * favorites counts go into text views. skins is public and reassigned from outside, so the item
 * count and binding follow the last assigned list. Each bind attaches a new SkinClickListener that
 * passes the skin's id to onSkinClick. ViewHolder caches child view lookups for each cell.
 */
package app.favorite.skins;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.matercraft.modmapsmcpe.craftbuild.R;
import app.ViewIds;
import app.skin.model.Skin;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class SkinAdapter extends RecyclerView.Adapter {
    /**
     * SkinsFragment reassigns this between computing and dispatching a diff, so it must match the
     * last update RecyclerView received.
     */
    public List<Skin> skins;
    public final Function1<String, Unit> onSkinClick;

    public SkinAdapter(List<Skin> skinList, Function1<? super String, Unit> skinClickListener) {
        super();
        this.skins = skinList;
        this.onSkinClick = (Function1<String, Unit>) skinClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView attaches the cell itself.
            final View view = inflater.inflate(R.layout.item_skin, parent, false);
            return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // position must stay below skins.size(), the count that getItemCount() reports.
            Skin skin = this.skins.get(position);
            // fitCenter scales the whole icon inside preview_img, and only the decoded resource
            // goes to Glide's disk cache.
            Function1<String, Unit> listener = this.onSkinClick;
            ((RequestBuilder) ((RequestBuilder) Glide.with((ImageView) holder.findCachedView(ViewIds.preview_img)).load(skin.icon).fitCenter()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((ImageView) holder.findCachedView(ViewIds.preview_img));
            ((TextView) holder.findCachedView(ViewIds.downloads_tv)).setText(String.valueOf(skin.downloads));
            ((TextView) holder.findCachedView(ViewIds.favorites_tv)).setText(String.valueOf(ScreenHelpers.favoritesCount(skin)));
            // A new listener on each bind keeps a recycled cell pointing at the skin it now shows.
            holder.itemView.setOnClickListener(new SkinClickListener(listener, skin));
    }


    @Override
    public int getItemCount() {
        return skins.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public HashMap viewCache;

        public ViewHolder(View v) {
            super(v);
            itemView = v;
        }

        /**
         * Each id is resolved with findViewById at most once per holder while the result is
         * non-null. preview_img, asked for twice in one bind, is a cache hit the second time.
         */
        public View findCachedView(int i) {
            if (viewCache == null) viewCache = new HashMap();
            View hashV = (View) viewCache.get(i);
            if (hashV == null) {
                if (this.itemView == null) {
                    return null;
                }
                hashV = this.itemView.findViewById(i);
                viewCache.put(i, hashV);
            }
            return hashV;
        }
    }
}
