package app.core;

/**
 * Holds one router of type T; the field is public and reassignable.
 */
public class NavigatorHolder<T extends Router> {

    public T router;

    public NavigatorHolder(T router) {
        this.router = router;
    }

    /** Attaches the navigator and hands it the batches queued while none was attached. */
    public void setNavigator(CommandHandler navigator) {
        router.state.listener = navigator;
        while (!router.state.pending.isEmpty()) {
            navigator.handle(router.state.pending.poll());
        }
    }

    public void removeNavigator() {
        router.state.listener = null;
    }
}
