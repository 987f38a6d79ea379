package app.mods.ui;

import n.p.ViewModel;

/**
 * Declares no members and adds nothing beyond ViewModel itself.
 */
public final class PagerViewModel extends ViewModel {
}
