package app.wrap;

import app.core.Screen;

public class Holder implements Handle {
    public Screen target;
    
    /**
     * Keeps the screen as given, null included; the public field stays reassignable.
     */
    public Holder(Screen target) {
        this.target = target;
    }
}
