/*
 * Opens the server detail fragment for one server; the server id is passed in the fragment
 * arguments under the key serverId without any check.
 */
package app.root;

import androidx.core.os.BundleKt;
import app.ui.base.BaseToolbarFragment;
import app.server.detail.ServerFragment;

import kotlin.Pair;

public final class ServerDetailScreen extends Screen {
   public final String serverId;

   public ServerDetailScreen(String serverId) {
      this.serverId = serverId;
   }

   @Override
   public BaseToolbarFragment createScreen() {
      ServerFragment fragment = new ServerFragment();
      fragment.setArguments(BundleKt.bundleOf(new Pair<>("serverId", this.serverId)));
      return fragment;
   }
}
