/*
 * A Command carrying one Screen in a public, reassignable field, stored as given.
 */
package app.wrap;

import app.core.Screen;

public class BackTo implements Command {
    public Screen target;
    
    public BackTo(Screen target) {
        this.target = target;
    }
}
