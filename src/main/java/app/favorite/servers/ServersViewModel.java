package app.favorite.servers;

import n.p.a0;

/**
 * Empty. The fragment obtains it in onCreate but reads nothing from it.
 */
public final class ServersViewModel extends a0 {
}
