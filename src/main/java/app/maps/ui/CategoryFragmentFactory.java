/*
 * Builds the page fragment for one map category. The category's title is stored in a new
 * MapsFragment's arguments under the key "category", and MapsFragment reads it back in onCreate.
 */
package app.maps.ui;

import androidx.core.os.BundleKt;
import app.skin.model.MapCategory;


import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import q.p.c.h;

/**
 * The category pager's adapter uses this shared singleton to turn each MapCategory into its page.
 */
public final class CategoryFragmentFactory extends Lambda<MapsFragment> implements Function1<MapCategory, MapsFragment> {
    public static final CategoryFragmentFactory INSTANCE = new CategoryFragmentFactory();

    @Override
    public MapsFragment invoke(MapCategory it) {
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
                // The argument key must match the one MapsFragment reads, or the page falls back
                // to an empty category.
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("category", categoryTitle)));
                return fragment;
            }
        }
    }

    public CategoryFragmentFactory() {
        super(1);
    }
}
