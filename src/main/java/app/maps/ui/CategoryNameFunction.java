/*
 * Maps a MapCategory to its title; the category pager passes this singleton to its adapter
 * alongside the fragment factory.
 */
package app.maps.ui;

import app.skin.model.MapCategory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import q.p.c.h;

public final class CategoryNameFunction extends Lambda<String> implements Function1<MapCategory, String> {
    public static final CategoryNameFunction INSTANCE = new CategoryNameFunction();

    @Override
    public String invoke(MapCategory category) {
        if (category == null) {
            h.f("it");
            throw null;
        } else {
            // A null title is passed through unchanged.
            return category.title;
        }
    }

    public CategoryNameFunction() {
        super(1);
    }
}
