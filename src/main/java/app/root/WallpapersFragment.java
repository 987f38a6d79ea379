package app.root;

import app.ui.base.BaseToolbarFragment;
import app.ui.wallpapers.WallpaperCategoriesFragment;

/**
 * Despite its name this is a Screen; it opens WallpaperCategoriesFragment with no arguments.
 */
public final class WallpapersFragment extends Screen {
   @Override
   public BaseToolbarFragment createScreen() {
      return new WallpaperCategoriesFragment();
   }
}
