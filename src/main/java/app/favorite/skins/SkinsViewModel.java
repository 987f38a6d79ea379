package app.favorite.skins;

import n.p.a0;

/**
 * Empty. The fragment obtains it in onCreate but reads nothing from it.
 */
public final class SkinsViewModel extends a0 {
}
