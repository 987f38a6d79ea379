/*
 * Builds an AppsFragment whose arguments carry the constructor's flag under the key
 * backButtonVisible, so each screen instance fixes whether the back button shows.
 */
package app.root;

import androidx.core.os.BundleKt;
import app.ui.apps.AppsFragment;
import app.ui.base.BaseToolbarFragment;

import kotlin.Pair;

public final class AppsScreen extends Screen {
   public final boolean backButtonVisible;

   public AppsScreen(boolean backButtonVisible) {
      this.backButtonVisible = backButtonVisible;
   }

   @Override
   public BaseToolbarFragment createScreen() {
      // The flag is boxed to Boolean so it can go into the Pair handed to bundleOf.
      Boolean visible = this.backButtonVisible;
      AppsFragment fragment = new AppsFragment();
      Pair[] pairs = new Pair[]{new Pair<>("backButtonVisible", visible)};
      fragment.setArguments(BundleKt.bundleOf(pairs));
      return fragment;
   }
}
