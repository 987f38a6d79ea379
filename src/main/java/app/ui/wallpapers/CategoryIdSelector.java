/*
 * Returns a category's title as its identifier; the categories pager hands this function to its
 * adapter alongside the page factory.
 */
package app.ui.wallpapers;

import app.skin.model.WallpaperCategory;

import kotlin.jvm.functions.Function1;

public final class CategoryIdSelector implements Function1<WallpaperCategory, String> {
    public static final CategoryIdSelector INSTANCE = new CategoryIdSelector();

    @Override
    public String invoke(WallpaperCategory it) {
        return it.title;
    }
}
