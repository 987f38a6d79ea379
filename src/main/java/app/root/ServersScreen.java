/*
 * Every createScreen call builds a fresh ServersPagerFragment, so two navigations never share one
 * fragment instance.
 */
package app.root;

import app.ui.base.BaseToolbarFragment;
import app.servers.ServersPagerFragment;

/**
 * A Screen that opens ServersPagerFragment with no arguments.
 */
public final class ServersScreen extends Screen {
   @Override
   public BaseToolbarFragment createScreen() {
      return new ServersPagerFragment();
   }
}
