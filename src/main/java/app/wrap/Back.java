/*
 * Code reading a Command can act on this one by its type alone.
 */
package app.wrap;

/**
 * Carries no screen field, unlike Forward and Replace, so nothing to read.
 */
public class Back implements Command {
    public Back() {
        
    }
}
