package app.root;

import app.ui.base.BaseToolbarFragment;
import app.maps.ui.CategoryPagerFragment;

/**
 * Despite its name this is a Screen; it opens CategoryPagerFragment with no arguments.
 */
public final class MapsFragment extends Screen {
   @Override
   public BaseToolbarFragment createScreen() {
      return new CategoryPagerFragment();
   }
}
