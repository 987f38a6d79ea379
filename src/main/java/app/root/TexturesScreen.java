/*
 * Creates a new TexturesPagerFragment on every createScreen call, with nothing stored between
 * calls.
 */
package app.root;

import app.ui.base.BaseToolbarFragment;
import d.a.a.a.textures.TexturesPagerFragment;

/**
 * A Screen that opens TexturesPagerFragment with no arguments.
 */
public final class TexturesScreen extends Screen {
   @Override
   public BaseToolbarFragment createScreen() {
      return new TexturesPagerFragment();
   }
}
