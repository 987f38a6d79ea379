/*
 * Each createScreen call returns a new CategoryPagerFragment; no instance is kept or reused
 * between calls.
 */
package app.root;

import app.ui.base.BaseToolbarFragment;
import app.maps.ui.CategoryPagerFragment;

/**
 * A Screen that opens CategoryPagerFragment with no arguments.
 */
public final class MapsScreen extends Screen {
   @Override
   public BaseToolbarFragment createScreen() {
      return new CategoryPagerFragment();
   }
}
