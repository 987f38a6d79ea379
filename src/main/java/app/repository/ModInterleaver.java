/*
 * Spreads paid mods among free ones without adding or dropping any. Two passes split the input by
 * the free flag, each keeping input order, and a single loop merges them back into a list of the
 * input's size.
 */
package app.repository;

import java.util.ArrayList;
import java.util.List;

import app.skin.model.Mod;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ModInterleaver extends Lambda<List<Mod>> implements Function1<List<? extends Mod>, List<Mod>> {
    public static final ModInterleaver INSTANCE = new ModInterleaver();

    public ModInterleaver() {
        super(1);
    }

    @Override
    public List<Mod> invoke(List<? extends Mod> mods) {
        List<Mod> freeMods = new ArrayList<>();
        for (Mod it : mods) {
            if (it.free) {
                freeMods.add(it);
            }
        }

        List paidMods = new ArrayList();
        for (Mod it2 : mods) {
            if (!it2.free) {
                paidMods.add(it2);
            }
        }

        // Every third slot takes from paidMods, the rest from freeMods; a used-up list is filled in by the other
        List<Mod> interleaved = new ArrayList<>();
        int limit = mods.size();
        int i = 0;
        int freeIndex = 0;
        int paidIndex = 0;
        while (i < limit) {
            Mod mod;
            if (i % 3 == 0) {
                int index = paidIndex++;
                // The counter is advanced before the check, so once a list runs out its counter
                // only keeps growing past the end, and every later pick for that kind goes to the
                // other list.
                if (index < 0 || index > CollectionsKt.getLastIndex(paidMods)) {
                    index = freeIndex++;
                    mod = freeMods.get(index);
                } else {
                    mod = (Mod) paidMods.get(index);
                }
            } else {
                int index = freeIndex++;
                // The other list always still has an element here, because the loop makes exactly
                // size picks and free plus paid equals size.
                if (index < 0 || index > CollectionsKt.getLastIndex(freeMods)) {
                    index = paidIndex++;
                    mod = (Mod) paidMods.get(index);
                } else {
                    mod = freeMods.get(index);
                }
            }
            interleaved.add(mod);
            i++;
        }

        return interleaved;
    }
}
