/*
 * Opens the skin slider for one skin, passing the skin id and its category together in one
 * arguments bundle under the keys skinId and category.
 */
package app.root;

import androidx.core.os.BundleKt;
import app.ui.base.BaseToolbarFragment;
import app.skin.SkinSliderFragment;

import kotlin.Pair;

public final class SkinDetailScreen extends Screen {
   public final String skinId;
   public final String category;

   public SkinDetailScreen(String skinId, String category) {
      this.skinId = skinId;
      this.category = category;
   }

   @Override
   public BaseToolbarFragment createScreen() {
      SkinSliderFragment fragment = new SkinSliderFragment();
      fragment.setArguments(BundleKt.bundleOf(new Pair<>("skinId", this.skinId), new Pair<>("category", this.category)));
      return fragment;
   }
}
