package app.core;

/**
 * Holds one router of type T; the field is public and reassignable.
 */
public class NavigatorHolder<T extends Router> {

    public T router;

    public NavigatorHolder(T router) {
        this.router = router;
    }
}
