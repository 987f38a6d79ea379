/*
 * Creates a new AboutFragment, with no arguments, each time this screen is requested.
 */
package app.root;

import app.ui.about.AboutFragment;
import app.ui.base.BaseToolbarFragment;

public final class AboutScreen extends Screen {
   @Override
   public BaseToolbarFragment createScreen() {
      return new AboutFragment();
   }
}
