/*
 * Turns a TextureCategory into a new TexturesFragment whose arguments bundle carries the category
 * title under the key "category". The shared INSTANCE is handed to the pager's ItemFragmentAdapter
 * as its page factory, and a null category or null title ends in throw null instead of yielding a
 * fragment.
 */
package d.a.a.a.textures;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.skin.model.TextureCategory;


import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import q.p.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryFragmentFactory extends Lambda<Fragment> implements Function1<TextureCategory, Fragment> {
    public static final CategoryFragmentFactory INSTANCE = new CategoryFragmentFactory();

    @Override
    public Fragment invoke(TextureCategory category) {
        if(category != null) {
            TexturesFragment.Companion companion = TexturesFragment.Companion;
            String str = "category";
            String category2 = category.title;
            if(companion != null) {
                if (category2 != null) {
                    Fragment fragment = new TexturesFragment();
                    // The key must match the one read in TexturesFragment.onCreate, or the page
                    // falls back to an empty category.
                    fragment.setArguments(BundleKt.bundleOf(new Pair<>(str, category2)));
                    return fragment;
                }
                Intrinsics.f(str);
                throw null;
            }
            throw null;
        }
        Intrinsics.f("it");
        throw null;
    }

    public CategoryFragmentFactory() {
        super(1);
    }
}
