package d.a.a.a.textures;

import androidx.fragment.app.Fragment;

import app.skin.model.TextureCategory;

import n.b.k.k;

import q.Pair;
import q.p.b.Function1;
import q.p.c.Intrinsics;
import q.p.c.Lambda;

/**
 * Builds a page for one category. The "category" key must match the key TexturesFragment reads in
 * onCreate. A null category or title throws.
 */
public final class CategoryFragmentFactory extends Lambda implements Function1<TextureCategory, TexturesFragment> {
    public static final CategoryFragmentFactory INSTANCE = new CategoryFragmentFactory();

    @Override
    public Object f(Object obj) {
        TextureCategory category = (TextureCategory) obj;
        if(category != null) {
            TexturesFragment.Companion companion = TexturesFragment.Companion;
            String str = "category";
            String category2 = category.title;
            if(companion != null) {
                if (category2 != null) {
                    Fragment fragment = new TexturesFragment();
                    fragment.setArguments(k.i.f(new Pair<>(str, category2)));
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
