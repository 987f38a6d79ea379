package d.a.a.a.textures;

import app.skin.model.TextureCategory;

import q.p.b.Function1;
import q.p.c.Intrinsics;
import q.p.c.Lambda;

/**
 * Uses the category title as its id, so titles must be unique for pages to stay distinct. A null
 * category throws.
 */
public final class CategoryIdSelector extends Lambda implements Function1<TextureCategory, String> {
    public static final CategoryIdSelector INSTANCE = new CategoryIdSelector();

    @Override
    public Object f(Object obj) {
        TextureCategory textureCategory = (TextureCategory) obj;
        if(textureCategory != null) {
            return textureCategory.title;
        }
        Intrinsics.f("it");
        throw null;
    }

    public CategoryIdSelector() {
        super(1);
    }
}
