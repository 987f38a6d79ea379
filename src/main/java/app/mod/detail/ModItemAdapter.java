/*
 * Binds a list of Mod objects to item_mod_similar rows, one row per entry. Each icon is loaded
 * with Glide, and the row shows the title, rating, downloads and a favorites count. A tap on a row
 * hands that row's mod id to the listener through ModItemClickListener. The mods field is replaced
 * from outside, and the caller then dispatches a DiffUtil result so the rows update.
 */
package app.mod.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.matercraft.modmapsmcpe.craftbuild.R;
import com.dradevik.master.ui.views.AspectRatioImageView;
import com.whinc.widget.ratingbar.RatingBar;

import app.skin.model.Mod;
import app.util.ScreenHelpers;

import java.util.HashMap;
import java.util.List;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModItemAdapter extends RecyclerView.Adapter {

	public final Function1<String, Unit> listener;
	/**
	 * Not final, because SimilarModsObserver replaces the whole list; getItemCount and binding
	 * always read the current one.
	 */
	public List<Mod> mods;

	@Override
	public final int getItemCount() {
		return this.mods.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ViewHolder holder2 = (ViewHolder) holder;
		Mod mod = this.mods.get(position);
		Function1<String, Unit> listener = this.listener;
		AspectRatioImageView previewImg = (AspectRatioImageView) holder2.findCachedView(R.id.preview_img);

		String s = mod.icon;
		// centerCrop fills the view by cropping, and RESOURCE stores the transformed image on disk
		// rather than the original download.
		Glide.with(previewImg).load(s).centerCrop()
				.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
				.into((AspectRatioImageView) holder2.findCachedView(R.id.preview_img));
		TextView name_tv = (TextView) holder2.findCachedView(R.id.name_tv);
		name_tv.setText(mod.title);
		RatingBar rating_bar = (RatingBar) holder2.findCachedView(R.id.rating_bar);
		rating_bar.setCount(mod.rating);
		TextView downloads_tv = (TextView) holder2.findCachedView(R.id.downloads_tv);
		downloads_tv.setText(String.valueOf(mod.downloads));
		TextView favorites_tv = (TextView) holder2.findCachedView(R.id.favorites_tv);
		favorites_tv.setText(String.valueOf(ScreenHelpers.favoritesCount(mod)));
		// A new listener is set on every bind, so a recycled row reports the mod bound last.
		holder2.itemView.setOnClickListener(new ModItemClickListener(listener, mod));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mod_similar, parent, false);
		return new ViewHolder(view);
	}

	public ModItemAdapter(List<Mod> mods, Function1<? super String, Unit> listener) {
		this.mods = mods;
		this.listener = (Function1<String, Unit>) listener;
	}

	public static final class ViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Per-holder cache: each id is looked up once per inflated row and reused across rebinds
		 * of that row.
		 */
		public HashMap<Integer, View> findViewCache;
		public final View containerView;

		public View findCachedView(int id) {
			if (this.findViewCache == null) {
				this.findViewCache = new HashMap<>();
			}

			View view = this.findViewCache.get(id);
			if (view == null) {
				View container = this.containerView;
				if (container == null) {
					return null;
				}

				view = container.findViewById(id);
				this.findViewCache.put(id, view);
			}

			return view;
		}

		public ViewHolder(View itemView) {
			super(itemView);
			this.containerView = itemView;
		}
	}
}
