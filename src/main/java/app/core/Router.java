package app.core;

import app.wrap.EmptyHandle;
import app.wrap.Handle;
import app.wrap.Holder;
import app.wrap.WrappedHandle;
import app.wrap.Wrapper;

public class Router {

    public RouterState state = new RouterState();

    /**
     * With no listener attached, the batch is queued in pending rather than dropped.
     */
    public void execute(Handle... command) {
        if (this.state.listener != null) {
            this.state.listener.handle(command);
        } else {
            this.state.pending.add(command);
        }
    }

    /** Opens the screen on top of the current one. */
    public void navigateTo(Screen screen) {
        execute(new Holder(screen));
    }

    /** Opens the screen in place of the current one. */
    public void replaceScreen(Screen screen) {
        execute(new Wrapper(screen));
    }

    /** Clears the chain back to the root and opens the screen there. */
    public void newRootScreen(Screen screen) {
        execute(new WrappedHandle(null), new Wrapper(screen));
    }

    /** Closes the current screen. */
    public void exit() {
        execute(new EmptyHandle());
    }
}
