/*
 * Opens the mod detail fragment for one mod; the id travels in the fragment arguments under the
 * key modId and is not checked before it is stored.
 */
package app.root;

import androidx.core.os.BundleKt;
import app.ui.base.BaseToolbarFragment;
import app.mod.detail.ModDetailFragment;

import kotlin.Pair;

public final class ModDetailScreen extends Screen {
   public final String modId;

   public ModDetailScreen(String modId) {
      this.modId = modId;
   }

   @Override
   public BaseToolbarFragment createScreen() {
      ModDetailFragment fragment = new ModDetailFragment();
      fragment.setArguments(BundleKt.bundleOf(new Pair<>("modId", this.modId)));
      return fragment;
   }
}
