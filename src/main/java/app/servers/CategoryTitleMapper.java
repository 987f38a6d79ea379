/*
 * Maps a server category to its title. The pager fragment passes the shared INSTANCE to its
 * category adapter next to the fragment factory, which reads the same title field.
 */
package app.servers;

import app.skin.model.ServerCategory;

import kotlin.jvm.functions.Function1;
import q.p.c.h;
import kotlin.jvm.internal.Lambda;

public final class CategoryTitleMapper extends Lambda<String> implements Function1<ServerCategory, String> {
    public static final CategoryTitleMapper INSTANCE = new CategoryTitleMapper();

    public CategoryTitleMapper() {
        super(1);
    }

    @Override
    public String invoke(ServerCategory it) {
        if (it == null) {
            h.f("it");
            throw null;
        }
        return it.title;
    }
}
