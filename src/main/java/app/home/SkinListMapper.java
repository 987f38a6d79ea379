/*
 * Reduces a skin list to at most five skins with distinct previews, keeping input order and the
 * first skin seen for each preview.
 */
package app.home;

import app.skin.model.Skin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.arch.core.util.Function;
import kotlin.collections.CollectionsKt;

public final class SkinListMapper<I, O> implements Function {

    public static final SkinListMapper instance = new SkinListMapper<>();

    // Keeps the first skin for each distinct preview, at most five of them.
    @Override
    public Object apply(Object input) {
        List<Skin> skins = (List<Skin>) input;
        q.p.c.h.b(skins, "skins");
        HashSet seen = new HashSet<>();
        List<Skin> unique = new ArrayList<>();
        for (Skin element : skins) {
            // HashSet.add returns false for a preview already seen, so later duplicates are
            // dropped; e.g. previews a, b, a, c give a, b, c.
            if (seen.add(element.preview)) {
                unique.add(element);
            }
        }
        ArrayList arrayList;
        int size = unique.size();
        // The list is cut only when more than five remain; e.g. six unique previews keep the first
        // five, and an empty input returns an empty list.
        if (5 < size) {
            arrayList = new ArrayList<>(5);
            int count = 0;
            Iterator iterator = unique.iterator();
            while (true) {
                Object item = iterator.next();
                arrayList.add(item);
                ++count;
                if (count == 5) {
                    break;
                }
            }
            return CollectionsKt.toList(arrayList);
        } else {
            return CollectionsKt.toList(unique);
        }
    }
}
