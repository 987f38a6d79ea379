package app.ui.wallpapers;

import androidx.lifecycle.ViewModel;

/**
 * [ViewModel] for list of wallpapers in a category
 */
public final class WallpapersViewModel extends ViewModel {
}
