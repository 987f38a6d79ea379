/*
 * Shows apps as grid rows. Each row gets the app's image loaded with Glide, its name, and a click
 * handler that sends the app's url to the callback given at construction. The apps list is public
 * and is replaced from outside, and the caller must then dispatch change notifications.
 * getItemCount and binding read that list directly. View holders cache child lookups by id so
 * repeated binds skip findViewById.
 */
package app.ui.apps;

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

import java.util.HashMap;
import java.util.List;

import app.ViewIds;
import app.skin.model.App2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppsAdapter extends RecyclerView.Adapter {
    /**
     * Not final: the owning screen swaps the whole list when new data arrives.
     */
    public List<App2> apps;
    public final Function1<String, Unit> onItemClickListener;

    public AppsAdapter(List<App2> apps, Function1<? super String, Unit> onItemClickListener) {
        this.apps = apps;
        this.onItemClickListener = (Function1<String, Unit>) onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        App2 app = apps.get(position);
        Function1<String, Unit> listener = this.onItemClickListener;
        ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) viewHolder.findViewCachedById(ViewIds.preview_img)).load(app.image).fitCenter())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into((AspectRatioImageView) viewHolder.findViewCachedById(ViewIds.preview_img));
        TextView textView = (TextView) viewHolder.findViewCachedById(ViewIds.name_tv);
        textView.setText(app.name);
        // A new listener is set on every bind so a recycled row never keeps the previous app's
        // url.
        viewHolder.itemView.setOnClickListener(new AppClickListener(listener, app));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created on the first lookup and keyed by view id.
         */
        public HashMap viewCache;
        public final View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }

        // Looks a child view up once and keeps it by id for later binds.
        public View findViewCachedById(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View found = (View) viewCache.get(id);
            // A null result from findViewById is stored too, but get returns null for it, so the
            // lookup repeats on later calls.
            if (found == null) {
                View root = this.view;
                if (root == null) {
                    return null;
                }
                found = root.findViewById(id);
                viewCache.put(id, found);
            }
            return found;
        }
    }
}
