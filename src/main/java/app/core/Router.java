package app.core;

import app.wrap.Handle;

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

}
