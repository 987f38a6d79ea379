package app.core;

import app.wrap.Back;
import app.wrap.BackTo;
import app.wrap.Command;
import app.wrap.Forward;
import app.wrap.Replace;

public class Router {

    public RouterState state = new RouterState();

    /**
     * With no listener attached, the batch is queued in pending rather than dropped.
     */
    public void execute(Command... command) {
        if (this.state.listener != null) {
            this.state.listener.handle(command);
        } else {
            this.state.pending.add(command);
        }
    }

    /** Opens the screen on top of the current one. */
    public void navigateTo(Screen screen) {
        execute(new Forward(screen));
    }

    /** Opens the screen in place of the current one. */
    public void replaceScreen(Screen screen) {
        execute(new Replace(screen));
    }

    /** Clears the chain back to the root and opens the screen there. */
    public void newRootScreen(Screen screen) {
        execute(new BackTo(null), new Replace(screen));
    }

    /** Closes the current screen. */
    public void exit() {
        execute(new Back());
    }
}
