/*
 * createScreen returns a newly built SkinsPagerFragment on each call; this Screen keeps no state.
 */
package app.root;

import app.ui.base.BaseToolbarFragment;
import skins.ui.SkinsPagerFragment;

/**
 * A Screen that opens SkinsPagerFragment with no arguments.
 */
public final class SkinsScreen extends Screen {
   @Override
   public BaseToolbarFragment createScreen() {
      return new SkinsPagerFragment();
   }
}
