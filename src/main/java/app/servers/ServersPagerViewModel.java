package app.servers;

import n.p.a0;

/**
 * Carries no state of its own. ServersPagerFragment requests it in onActivityCreated.
 */
public final class ServersPagerViewModel extends a0 {
}
