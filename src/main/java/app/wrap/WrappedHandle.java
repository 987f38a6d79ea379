package app.wrap;

import app.core.Screen;

public class WrappedHandle implements Handle {
    public Screen target;
    
    public WrappedHandle(Screen target) {
        this.target = target;
    }
}
