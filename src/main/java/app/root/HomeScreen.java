/*
 * Creates a new HomeFragment, with no arguments, for each request.
 */
package app.root;

import app.ui.base.BaseToolbarFragment;
import app.home.HomeFragment;

public final class HomeScreen extends Screen {
   @Override
   public BaseToolbarFragment createScreen() {
      return new HomeFragment();
   }
}
