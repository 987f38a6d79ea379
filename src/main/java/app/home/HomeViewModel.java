package app.home;

import n.p.a0;

/**
 * Declares no state or behaviour of its own beyond what a0 provides.
 */
public final class HomeViewModel extends a0 {
}
