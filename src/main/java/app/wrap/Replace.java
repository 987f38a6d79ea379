/*
 * A Command whose only state is target, the Screen handed to its constructor, read straight from
 * the field.
 */
package app.wrap;

import app.core.Screen;

public class Replace implements Command {
    public Screen target;
    
    /**
     * Stores the given screen without a null check; callers may replace it later.
     */
    public Replace(Screen target) {
        this.target = target;
    }
}
