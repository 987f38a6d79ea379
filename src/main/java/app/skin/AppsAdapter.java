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

import app.mods.core.ViewIds;
import app.skin.model.App2;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Adapter for applications. */
public final class AppsAdapter extends RecyclerView.Adapter {
    /**
     * Replaced whole by SkinFragment's observer after a diff. Changing it in place would leave the
     * diff and the adapter out of step.
     */
    public List<App2> apps;
    public final Function1<String, Unit> listener;

    @Override
    public int getItemCount() {
        // SkinFragment starts this adapter with an empty list, so the count is zero until the
        // first emission.
        return this.apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.f("parent");
            throw null;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skin_app, parent, false);
            Intrinsics.b(view, "inflater.inflate(R.layou\u2026_skin_app, parent, false)");
            return new AppsAdapter.AppViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder appHolder = (AppViewHolder) holder;
        if (appHolder == null) {
            Intrinsics.f("holder");
            throw null;
        }
        // Image, name and click listener are set on every bind because holders are reused for
        // different apps.
        App2 app = this.apps.get(position);
        Function1<String, Unit> listener = this.listener;
        if (app == null) {
            Intrinsics.f("app");
            throw null;
        } else if (listener == null) {
            Intrinsics.f("listener");
            throw null;
        } else {
            ((RequestBuilder) ((RequestBuilder) Glide.with((AspectRatioImageView) appHolder.getViewById(ViewIds.preview_img)).load(app.image).c())
                    .diskCacheStrategy(DiskCacheStrategy.c_3)).into((AspectRatioImageView) appHolder.getViewById(ViewIds.preview_img));
            TextView nameView = (TextView) appHolder.getViewById(ViewIds.name_tv);
            Intrinsics.b(nameView, "name_tv");
            nameView.setText(app.name);
            appHolder.itemView.setOnClickListener(new AppClickListener(listener, app));
        }
    }

    public AppsAdapter(List<App2> apps, Function1<? super String, Unit> listener) {
        this.apps = apps;
        this.listener = (Function1<String, Unit>) listener;
    }

    /** View holder for App. */
    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        /**
         * Child views are cached by id per holder, so repeated binds skip findViewById. The item
         * layout is fixed, so entries stay valid across reuse.
         */
        public HashMap viewCache;
        public final View containerView;

        /**
         * Returns null only when the container is null. Ids missing from the layout cache null and
         * are searched again.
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

        public AppViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }
    }
}
