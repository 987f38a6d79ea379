/*
 * Turns a server category into the page fragment that lists its servers. The category's title is
 * packed into the fragment's arguments under the key "category", and ServersFragment.onCreate
 * reads it back from there. The pager fragment hands the single shared INSTANCE to its category
 * adapter as the fragment factory.
 */
package app.servers;

import androidx.core.os.BundleKt;
import app.skin.model.ServerCategory;


import kotlin.jvm.functions.Function1;
import q.p.c.h;
import kotlin.jvm.internal.Lambda;

public final class CategoryFragmentFactory extends Lambda<ServersFragment> implements Function1<ServerCategory, ServersFragment> {
    public static final CategoryFragmentFactory INSTANCE = new CategoryFragmentFactory();

    public CategoryFragmentFactory() {
        super(1);
    }

    @Override
    public ServersFragment invoke(ServerCategory it) {
        if (it == null) {
            h.f("it");
            throw null;
        }
        ServersFragment.ServersFragmentCompanion companion = ServersFragment.Companion;
        String category = it.title;
        if (companion == null) {
            throw null;
        }
        if (category == null) {
            h.f("category");
            throw null;
        }
        ServersFragment fragment = new ServersFragment();
        fragment.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("category", category)));
        return fragment;
    }
}
