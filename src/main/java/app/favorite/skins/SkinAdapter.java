package app.favorite.skins;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.matercraft.modmapsmcpe.craftbuild.R;
import com.mods.app.ViewIds;
import app.skin.model.Skin;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import n.v.u_2;

/**
 * Shows favorite skins. The fragment swaps in whole new lists after diffing, and this class only
 * reads them.
 */
public final class SkinAdapter extends RecyclerView.e {
    public List<Skin> skins;
    public final Function1<String, Unit> onSkinClick;

    public SkinAdapter(List<Skin> skinList, Function1<? super String, Unit> skinClickListener) {
        super();
        this.skins = skinList;
        this.onSkinClick = (Function1<String, Unit>) skinClickListener;
    }

    @Override
    public RecyclerView.a0 g(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final View view = inflater.inflate(R.layout.item_skin, parent, false);
            return new ViewHolder(view);
    }

    @Override
    public void f(RecyclerView.a0 viewHolder, int position) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // position must stay below skins.size(), the count that c() reports.
            Skin skin = this.skins.get(position);
            Function1<String, Unit> listener = this.onSkinClick;
            ((d.c.a.h) ((d.c.a.h) d.c.a.b.e((ImageView) holder.findCachedView(ViewIds.preview_img)).j(skin.icon).d()).h(d.c.a.m.u.k.c_3)).A((ImageView) holder.findCachedView(ViewIds.preview_img));
            ((TextView) holder.findCachedView(ViewIds.downloads_tv)).setText(String.valueOf(skin.downloads));
            ((TextView) holder.findCachedView(ViewIds.favorites_tv)).setText(String.valueOf(u_2.i0(skin)));
            // A new listener is set on every bind, so a recycled view reports the skin bound now,
            // not an earlier one.
            holder.a_3.setOnClickListener(new SkinClickListener(listener, skin));
    }


    @Override
    public int c() {
        return skins.size();
    }

    public static final class ViewHolder extends RecyclerView.a0 {
        public final View itemView;
        public HashMap viewCache;

        public ViewHolder(View v) {
            super(v);
            itemView = v;
        }

        /**
         * Each id is looked up once per holder. A view that is not found caches null, so it is
         * searched again next time.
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
