package skins.ui;

import n.p.ViewModel;

/**
 * Has no members. The pager fragment keeps its state in its own fields.
 */
public final class SkinsPagerViewModel extends ViewModel {}
