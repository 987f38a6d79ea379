package app.servers;

import app.skin.model.ServerCategory;

import q.p.b.l;
import q.p.c.h;
import q.p.c.i;

/**
 * Maps a category to the title shown for its page. A null category is rejected.
 */
public final class CategoryTitleMapper extends i implements l<ServerCategory, String> {
    public static final CategoryTitleMapper INSTANCE = new CategoryTitleMapper();

    public CategoryTitleMapper() {
        super(1);
    }

    @Override
    public String f(ServerCategory it) {
        if (it == null) {
            h.f("it");
            throw null;
        }
        return it.title;
    }
}
