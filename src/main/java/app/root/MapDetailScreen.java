/*
 * Opens a MapFragment for a single map, handing the map id to it in the arguments bundle under the
 * key mapId.
 */
package app.root;

import androidx.core.os.BundleKt;
import app.ui.base.BaseToolbarFragment;
import app.map.MapFragment;

import kotlin.Pair;

public final class MapDetailScreen extends Screen {
   public final String mapId;

   public MapDetailScreen(String mapId) {
      this.mapId = mapId;
   }

   @Override
   public BaseToolbarFragment createScreen() {
      MapFragment fragment = new MapFragment();
      fragment.setArguments(BundleKt.bundleOf(new Pair<>("mapId", this.mapId)));
      return fragment;
   }
}
