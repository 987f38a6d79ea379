package router.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.core.CommandHandler;
import app.core.Screen;
import app.root.AppFragmentScreen;
import app.ui.base.BaseToolbarFragment;
import app.wrap.EmptyHandle;
import app.wrap.Handle;
import app.wrap.Holder;
import app.wrap.Wrapper;
import app.wrap.WrappedHandle;

import java.util.ArrayList;
import java.util.LinkedList;

import n.m.d.d_2;
import n.m.d.q_2;
import n.m.d.x;

/**
 * Applies command batches to one fragment container and tracks back stack entry names in keys, so
 * commands can pop back to a named screen.
 */
public class FragmentNavigator implements CommandHandler {

    public final int containerId;
    public final q_2 fragmentManager;
    public final Activity activity;
    public LinkedList<String> keys;

    public FragmentNavigator(d_2 activity, int containerId) {
        this.fragmentManager = activity.k();
        this.activity = activity;
        this.containerId = containerId;
    }

    @Override
    public void handle(Handle[] command) {
        fragmentManager.C(true);
        fragmentManager.K();

        // keys is rebuilt on every batch, one name per back stack entry; a null back stack gives
        // an empty list.
        this.keys = new LinkedList<>();
        ArrayList<n.m.d.a> backStack = fragmentManager.d_4;
        int stackSize = backStack != null ? backStack.size() : 0;

        for (int i = 0; i < stackSize; i++) {
            keys.add(((q_2.e) fragmentManager.d_4.get(i)).a());
        }

        // Commands run in order. A failure stops the batch and leaves the earlier commands
        // applied.
        for (Handle commad : command) {
            try {
                executeCommand(commad);
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
        }
    }

    // Applies a single navigation command to the fragment container and the key stack
    public void executeCommand(Handle command) {
        if (command instanceof Holder) {
            Screen screen = ((Holder) command).target;
            Fragment fragment = createFragment((FragmentScreen) screen);

            x transaction = new n.m.d.a(fragmentManager);
            fragmentManager.H(containerId);
            transaction
                    .j(containerId, fragment);
            // put the transaction on the back stack under the screen key
            if (!transaction.j) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.i = true;
            transaction.k = screen.key;
            transaction.d();
            // Recording the name given to the entry keeps keys aligned with the back stack.
            keys.add(screen.key);

        } else if (command instanceof Wrapper) {
            Screen screen = ((Wrapper) command).target;
            Fragment fragment = createFragment((FragmentScreen) screen);

            // A replace keeps the depth: keys [A, B] with target C become [A, C]. With no keys the
            // fragment is swapped in without a back stack entry, and keys stay empty.
            if (keys.size() > 0) {
                fragmentManager.A(fragmentManager.new h(null, -1, 0), false);
                keys.removeLast();

                x transaction = new n.m.d.a(fragmentManager);
                fragmentManager.H(containerId);
                transaction
                        .j(containerId, fragment);
                // put the transaction on the back stack under the screen key
                if (!transaction.j) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.i = true;
                transaction.k = screen.key;
                transaction.d();
                keys.add(screen.key);
            } else {
                x transaction = new n.m.d.a(fragmentManager);
                fragmentManager.H(containerId);
                transaction
                        .j(containerId, fragment);
                transaction.d();
            }
        } else if (command instanceof WrappedHandle) {
            Screen nextScreen = ((WrappedHandle) command).target;

            if (nextScreen == null) {
                backToRoot();
                return;
            }

            String key = nextScreen.key;
            int indexOfKey = keys.indexOf(key);
            int size = keys.size();

            // Trims keys down to the target. Keys [A, B, C, D] with target B give cut 3, so two
            // keys are removed, leaving [A, B]. An unknown key falls back to root.
            if (indexOfKey != -1) {
                int cut = size - indexOfKey;
                for (int i = 1; i < cut; i++) {
                    keys.removeLast();
                }
                fragmentManager.A(fragmentManager.new h(key, -1, 0), false);
            } else {
                FragmentScreen screen = (FragmentScreen) ((WrappedHandle) command).target;
                backToRoot();
            }

        } else if (command instanceof EmptyHandle) {
            // Going back with no recorded keys finishes the activity instead of popping.
            if (keys.size() > 0) {
                fragmentManager.A(fragmentManager.new h(null, -1, 0), false);
                keys.removeLast();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Clears all keys, so a later EmptyHandle in the same batch finishes the activity.
     */
    public final void backToRoot() {
        fragmentManager.A(fragmentManager.new h(null, -1, 1), false);
        keys.clear();
    }

    /**
     * The screen must be an AppFragmentScreen, or the cast throws. A null fragment fails with the
     * screen key.
     */
    public Fragment createFragment(FragmentScreen screen) {
        BaseToolbarFragment fragment = ((AppFragmentScreen) screen).getFragment();
        if (fragment != null) {
            return fragment;
        } else {
            throw new RuntimeException("Can't create a screen: " + screen.key);
        }
    }
}
