/*
 * Base type for routed screens; each subclass builds its toolbar fragment.
 */
package app.root;

import app.ui.base.BaseToolbarFragment;

import router.fragment.FragmentScreen;

public abstract class Screen extends FragmentScreen {
   public abstract BaseToolbarFragment createScreen();
}
