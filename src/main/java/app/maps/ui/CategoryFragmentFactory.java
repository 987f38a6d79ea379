package app.maps.ui;

import app.skin.model.MapCategory;

import n.b.k.k;

import q.e;
import q.p.b.l;
import q.p.c.h;
import q.p.c.i;

/**
 * Builds one MapsFragment per category, passing the title under the "category" key that
 * MapsFragment.onCreate reads back.
 */
public final class CategoryFragmentFactory extends i implements l<MapCategory, MapsFragment> {
    public static final CategoryFragmentFactory INSTANCE = new CategoryFragmentFactory();

    @Override
    public MapsFragment f(MapCategory it) {
        if (it == null) {
            h.f("it");
            throw null;
        } else {
            MapsFragment.Companion companion = MapsFragment.Companion;
            String categoryTitle = it.title;
            if (companion == null) {
                throw null;
            } else if (categoryTitle == null) {
                h.f("category");
                throw null;
            } else {
                MapsFragment fragment = new MapsFragment();
                // Passed as arguments, not a constructor parameter, so the category survives when
                // the system recreates the fragment.
                fragment.setArguments(k.i.f(new e<>("category", categoryTitle)));
                return fragment;
            }
        }
    }

    public CategoryFragmentFactory() {
        super(1);
    }
}
