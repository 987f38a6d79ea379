package app.wrap;

import app.core.Screen;

public class Wrapper implements Handle {
    public Screen target;
    
    /**
     * Stores the given screen without a null check; callers may replace it later.
     */
    public Wrapper(Screen target) {
        this.target = target;
    }
}
