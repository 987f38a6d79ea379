/*
 * Applies batches of navigation commands to one fragment container of an activity and mirrors the
 * fragment back stack in a list of screen keys. At the start of each batch it flushes pending
 * transactions and copies the back stack entry names into keys. Each command then commits a
 * transaction and updates keys at once. Because commits run later, commands later in the same
 * batch read keys to learn the stack depth.
 */
package router.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.CommandHandler;
import app.core.Screen;
import app.ui.base.BaseToolbarFragment;
import app.wrap.Back;
import app.wrap.BackTo;
import app.wrap.Command;
import app.wrap.Forward;
import app.wrap.Replace;

import java.util.LinkedList;

public class FragmentNavigator implements CommandHandler {

    public final int containerId;
    public final FragmentManager fragmentManager;
    public final Activity activity;
    /**
     * Null until the first handle call, and ordered bottom to top, so the last key names the
     * screen on top.
     */
    public LinkedList<String> keys;

    public FragmentNavigator(FragmentActivity activity, int containerId) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.activity = activity;
        this.containerId = containerId;
    }

    @Override
    public void handle(Command[] commands) {
        // Runs transactions committed by earlier batches, so the back stack count read below
        // includes them.
        fragmentManager.executePendingTransactions();

        // keys is rebuilt on every batch, one name per back stack entry.
        this.keys = new LinkedList<>();
        int stackSize = fragmentManager.getBackStackEntryCount();

        for (int i = 0; i < stackSize; i++) {
            keys.add(fragmentManager.getBackStackEntryAt(i).getName());
        }

        for (Command command : commands) {
            try {
                executeCommand(command);
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            }
        }
    }

    // Applies a single navigation command to the fragment container and the key stack
    public void executeCommand(Command command) {
        if (command instanceof Forward) {
            Screen screen = ((Forward) command).target;
            // createFragment throws unless the screen is a FragmentScreen that also casts to
            // app.root.Screen and yields a fragment.
            Fragment fragment = createFragment((FragmentScreen) screen);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction
                    .replace(containerId, fragment);
            // put the transaction on the back stack under the screen key
            transaction.addToBackStack(screen.key);
            transaction.commit();
            // The key is added before the commit runs, so a Back or Replace later in the batch
            // counts this entry.
            keys.add(screen.key);

        } else if (command instanceof Replace) {
            Screen screen = ((Replace) command).target;
            Fragment fragment = createFragment((FragmentScreen) screen);

            // With entries on the stack, the top one is popped and the new screen is pushed under
            // its own key, so the depth stays the same: keys [A, B] become [A, C].
            if (keys.size() > 0) {
                fragmentManager.popBackStack();
                keys.removeLast();

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction
                        .replace(containerId, fragment);
                // put the transaction on the back stack under the screen key
                transaction.addToBackStack(screen.key);
                transaction.commit();
                keys.add(screen.key);
            } else {
                // With no entries, the fragment is swapped in without a back stack entry and
                // becomes the root, and keys stays empty. A later Back then finishes the activity.
                // Router.newRootScreen depends on this by sending BackTo(null) first to empty
                // keys.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction
                        .replace(containerId, fragment);
                transaction.commit();
            }
        } else if (command instanceof BackTo) {
            Screen nextScreen = ((BackTo) command).target;

            if (nextScreen == null) {
                backToRoot();
                return;
            }

            String key = nextScreen.key;
            int indexOfKey = keys.indexOf(key);
            int size = keys.size();

            // The keys above the target are dropped and the target itself stays. For keys [A, B,
            // C, D] and target B, the index is 1 and cut is 3, so the loop removes two keys and
            // leaves [A, B].
            if (indexOfKey != -1) {
                int cut = size - indexOfKey;
                for (int i = 1; i < cut; i++) {
                    keys.removeLast();
                }
                // Flag 0 pops the entries above the named one and keeps that entry.
                fragmentManager.popBackStack(key, 0);
            } else {
                FragmentScreen screen = (FragmentScreen) ((BackTo) command).target;
                // A target that is not on the stack falls back to the root.
                backToRoot();
            }

        } else if (command instanceof Back) {
            // Back on an empty stack closes the activity instead of popping.
            if (keys.size() > 0) {
                fragmentManager.popBackStack();
                keys.removeLast();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Clears all keys, so a later Back in the same batch finishes the activity.
     */
    public final void backToRoot() {
        // A null name with the inclusive flag pops every back stack entry, which leaves only a
        // fragment added without one.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        keys.clear();
    }

    /**
     * The screen must be an app.root.Screen, or the cast throws. A null fragment fails with the
     * screen key.
     */
    public Fragment createFragment(FragmentScreen screen) {
        BaseToolbarFragment fragment = ((app.root.Screen) screen).createScreen();
        if (fragment != null) {
            return fragment;
        } else {
            throw new RuntimeException("Can't create a screen: " + screen.key);
        }
    }
}
