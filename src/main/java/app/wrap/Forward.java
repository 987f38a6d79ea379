/*
 * A Command holding the Screen handed to its constructor in target; its shape matches BackTo and
 * Replace.
 */
package app.wrap;

import app.core.Screen;

public class Forward implements Command {
    public Screen target;
    
    /**
     * Keeps the screen as given, null included; the public field stays reassignable.
     */
    public Forward(Screen target) {
        this.target = target;
    }
}
