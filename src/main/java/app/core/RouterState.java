package app.core;

import app.wrap.Handle;

import java.util.LinkedList;
import java.util.Queue;

/**
 * pending keeps command batches in arrival order while no listener is set.
 */
public class RouterState {

    public CommandHandler listener;
    public Queue<Handle[]> pending = new LinkedList<>();

}
