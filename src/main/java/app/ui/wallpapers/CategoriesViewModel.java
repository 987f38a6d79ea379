package app.ui.wallpapers;

import androidx.lifecycle.ViewModel;

/**
 * [ViewModel] of the wallpaper categories pager.
 */
public final class CategoriesViewModel extends ViewModel {
}
