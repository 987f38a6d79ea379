/*
 * createScreen hands back a new ModsPagerFragment every time it is called; nothing is cached in
 * the Screen.
 */
package app.root;

import app.ui.base.BaseToolbarFragment;
import app.mods.ui.ModsPagerFragment;

/**
 * A Screen, not a fragment; it opens ModsPagerFragment with no arguments.
 */
public final class ModsScreen extends Screen {
   @Override
   public BaseToolbarFragment createScreen() {
      return new ModsPagerFragment();
   }
}
