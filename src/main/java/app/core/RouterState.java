/*
 * Holds the router's current command handler and, while none is attached, the command batches
 * waiting for one.
 */
package app.core;

import app.wrap.Command;

import java.util.LinkedList;
import java.util.Queue;

public class RouterState {

    public CommandHandler listener;
    public Queue<Command[]> pending = new LinkedList<>();

}
