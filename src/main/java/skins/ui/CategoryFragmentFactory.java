/*
 * Builds a SkinsFragment for one skin category; SkinsPagerFragment hands the shared INSTANCE to
 * its ItemFragmentAdapter as the factory for pager pages.
 */
package skins.ui;

import androidx.core.os.BundleKt;
import app.skin.model.SkinCategory;


import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** {@link Function1} implementation that'll assign the given skins category to the {@link SkinsFragment}'s arguments bundle. */
public final class CategoryFragmentFactory extends Lambda<SkinsFragment> implements Function1<SkinCategory, SkinsFragment> {
    public static final CategoryFragmentFactory INSTANCE = new CategoryFragmentFactory();

    @Override
    public SkinsFragment invoke(SkinCategory category) {
        String title = category.title;

        SkinsFragment fragment = new SkinsFragment();
        // Only the title is stored, under ARG_CATEGORY_NAME, which is the key
        // SkinsFragment.onCreate reads; a null title becomes an empty category there.
        fragment.setArguments(BundleKt.bundleOf(new Pair<>(SkinsFragment.ARG_CATEGORY_NAME, title)));
        return fragment;
    }

    public CategoryFragmentFactory() {
        super(1);
    }
}
