/*
 * Gives each TextureCategory its title as its identifier in the pager's ItemFragmentAdapter; the
 * same title is what CategoryFragmentFactory passes as the page's category argument.
 */
package d.a.a.a.textures;

import app.skin.model.TextureCategory;

import kotlin.jvm.functions.Function1;
import q.p.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryIdSelector extends Lambda<String> implements Function1<TextureCategory, String> {
    public static final CategoryIdSelector INSTANCE = new CategoryIdSelector();

    @Override
    public String invoke(TextureCategory textureCategory) {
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
