package app.favorites.wallpapers;

import androidx.lifecycle.ViewModel;

/**
 * Wallpapers view model
 */
public final class WallpapersViewModel extends ViewModel {}
