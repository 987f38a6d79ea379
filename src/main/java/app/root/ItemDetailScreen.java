/*
 * Opens the wallpaper slider for one wallpaper, passing the wallpaper id and its category to the
 * fragment as arguments.
 */
package app.root;

import androidx.core.os.BundleKt;
import app.ui.base.BaseToolbarFragment;
import app.wallpaper.WallpaperSliderFragment;

import kotlin.Pair;

public final class ItemDetailScreen extends Screen {
   public final String wallpaperId;
   public final String category;

   public ItemDetailScreen(String wallpaperId, String category) {
      this.wallpaperId = wallpaperId;
      this.category = category;
   }

   @Override
   public BaseToolbarFragment createScreen() {
      WallpaperSliderFragment fragment = new WallpaperSliderFragment();
      // Both strings go into a single bundle under the keys wallpaperId and category; neither
      // value is checked for null here.
      fragment.setArguments(BundleKt.bundleOf(new Pair<>("wallpaperId", this.wallpaperId), new Pair<>("category", this.category)));
      return fragment;
   }
}
