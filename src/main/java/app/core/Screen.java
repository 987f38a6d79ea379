/*
 * Base for navigation targets, each keyed by its class's canonical name.
 */
package app.core;

public abstract class Screen {

    public String key;

    public Screen() {
        key = getClass().getCanonicalName();
    }
}
