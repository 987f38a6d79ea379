/*
 * Maps a skin category to its title; SkinsPagerFragment passes the shared INSTANCE to
 * ItemFragmentAdapter as the item title selector.
 */
package skins.ui;

import app.skin.model.SkinCategory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** {@link Function1} that selects the title of a {@link SkinCategory}. */
public final class CategoryTitleSelector extends Lambda<String> implements Function1<SkinCategory, String> {
    public static final CategoryTitleSelector INSTANCE = new CategoryTitleSelector();

    @Override
    public String invoke(SkinCategory category) {
        return category.title;
    }

    public CategoryTitleSelector() {
        // Arity 1 matches the single SkinCategory argument of invoke.
        super(1);
    }
}
