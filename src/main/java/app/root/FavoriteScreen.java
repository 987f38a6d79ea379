/*
 * Creates a new FavoriteFragment, with no arguments, whenever this screen is opened.
 */
package app.root;

import app.ui.base.BaseToolbarFragment;
import app.ui.favorite.FavoriteFragment;

public final class FavoriteScreen extends Screen {
   @Override
   public BaseToolbarFragment createScreen() {
      return new FavoriteFragment();
   }
}
