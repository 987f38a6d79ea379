/*
 * Takes each batch of navigation commands that Router.execute sends or that NavigatorHolder
 * replays from the queue.
 */
package app.core;

import app.wrap.Command;

public interface CommandHandler {
    void handle(Command[] commands);
}
