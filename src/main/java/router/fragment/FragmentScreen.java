/*
 * Marks screens that FragmentNavigator can turn into fragments.
 */
package router.fragment;

import app.core.Screen;

public abstract class FragmentScreen extends Screen {
    public FragmentScreen() {
        super();
    }
}
