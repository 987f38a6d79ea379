/*
 * Each createScreen call builds a new WallpaperCategoriesFragment; the Screen itself holds no
 * fields or state.
 */
package app.root;

import app.ui.base.BaseToolbarFragment;
import app.ui.wallpapers.WallpaperCategoriesFragment;

/**
 * A Screen that opens WallpaperCategoriesFragment with no arguments.
 */
public final class WallpapersScreen extends Screen {
   @Override
   public BaseToolbarFragment createScreen() {
      return new WallpaperCategoriesFragment();
   }
}
