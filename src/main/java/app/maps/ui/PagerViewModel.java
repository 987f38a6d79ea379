package app.maps.ui;

import n.p.a0;

/**
 * Has no fields or methods of its own.
 */
public final class PagerViewModel extends a0 {
}
