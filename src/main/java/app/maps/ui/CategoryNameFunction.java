package app.maps.ui;

import app.skin.model.MapCategory;

import q.p.b.l;
import q.p.c.h;
import q.p.c.i;

/**
 * Shared stateless instance that returns a category's title; the pager uses it as its name
 * function.
 */
public final class CategoryNameFunction extends i implements l<MapCategory, String> {
    public static final CategoryNameFunction INSTANCE = new CategoryNameFunction();

    @Override
    public String f(MapCategory category) {
        if (category == null) {
            h.f("it");
            throw null;
        } else {
            return category.title;
        }
    }

    public CategoryNameFunction() {
        super(1);
    }
}
