package app.root;

import app.ui.base.BaseToolbarFragment;

import router.fragment.b;

/**
 * Base for navigation destinations; each one supplies its fragment through createScreen.
 */
public abstract class Screen extends b {
   public abstract BaseToolbarFragment createScreen();
}
