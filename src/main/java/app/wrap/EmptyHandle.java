package app.wrap;

/**
 * Carries no screen field, unlike Holder and Wrapper, so nothing to read.
 */
public class EmptyHandle implements Handle {
    public EmptyHandle() {
        
    }
}
