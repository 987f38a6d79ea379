package app.core;

import app.wrap.Handle;

/**
 * Receives one whole batch, in the order given to Router.execute.
 */
public interface CommandHandler {
    void handle(Handle[] command);
}
