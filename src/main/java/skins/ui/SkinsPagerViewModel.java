package skins.ui;

import androidx.lifecycle.ViewModel;

/**
 * Holds no state; SkinsPagerFragment only obtains it through ViewModelProvider.
 */
public final class SkinsPagerViewModel extends ViewModel {}
