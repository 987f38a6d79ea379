/*
 * Opens a TextureFragment for one texture; the texture id is placed in the fragment arguments
 * under the key textureId, and a fresh fragment is built per call.
 */
package app.root;

import androidx.core.os.BundleKt;
import app.ui.base.BaseToolbarFragment;
import app.texture.TextureFragment;

import kotlin.Pair;

public final class TextureDetailScreen extends Screen {
   public final String textureId;

   public TextureDetailScreen(String textureId) {
      this.textureId = textureId;
   }

   @Override
   public BaseToolbarFragment createScreen() {
      TextureFragment fragment = new TextureFragment();
      fragment.setArguments(BundleKt.bundleOf(new Pair<>("textureId", this.textureId)));
      return fragment;
   }
}
