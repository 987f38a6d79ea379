/*
 * Builds the page fragment for one wallpaper category and hands it the category's title as the
 * "category" argument, which WallpapersFragment reads in onCreate.
 */
package app.ui.wallpapers;

import androidx.core.os.BundleKt;
import app.skin.model.WallpaperCategory;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class CategoryFragmentFactory implements Function1<WallpaperCategory, WallpapersFragment> {
    public static final CategoryFragmentFactory INSTANCE = new CategoryFragmentFactory();

    @Override
    public WallpapersFragment invoke(WallpaperCategory it) {
        String category = it.title;
        WallpapersFragment fragment = new WallpapersFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("category", category)));
        return fragment;
    }
}
