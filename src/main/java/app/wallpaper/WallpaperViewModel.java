package app.wallpaper;

import androidx.lifecycle.ViewModel;

/**
 * [ViewModel] of one wallpaper page; its scope runs the page's favorite, unlock and set jobs.
 */
public final class WallpaperViewModel extends ViewModel {
}
