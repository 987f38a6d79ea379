package app.wrap;

import app.core.Screen;

public class WrappedHandle implements Handle {
    public Screen target;
    
    // The given screen is not kept; target stays null.
    public WrappedHandle(Screen target) {
        this.target = null;
    }
}
