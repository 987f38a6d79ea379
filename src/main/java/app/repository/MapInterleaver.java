/*
 * Reorders a list of maps so paid ones are spread among free ones, keeping the same elements and
 * count. The input is split by the free flag into two lists that each keep their input order, and
 * these are then merged back slot by slot.
 */
package app.repository;

import java.util.ArrayList;
import java.util.List;

import app.skin.model.Map2;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MapInterleaver extends Lambda<List<Map2>> implements Function1<List<? extends Map2>, List<Map2>> {
    public static final MapInterleaver INSTANCE = new MapInterleaver();

    public MapInterleaver() {
        super(1);
    }

    @Override
    public List<Map2> invoke(List<? extends Map2> maps) {
        List<Map2> freeMaps = new ArrayList<>();
        for (Map2 it : maps) {
            if (it.free) {
                freeMaps.add(it);
            }
        }

        List paidMaps = new ArrayList();
        for (Map2 it2 : maps) {
            if (!it2.free) {
                paidMaps.add(it2);
            }
        }

        // Every third slot takes from paidMaps, the rest from freeMaps; a used-up list is filled in by the other
        List<Map2> interleaved = new ArrayList<>();
        // The output has exactly as many slots as the input, so each element is placed once; an
        // empty input gives an empty list.
        int limit = maps.size();
        int i = 0;
        int freeIndex = 0;
        int paidIndex = 0;
        while (i < limit) {
            Map2 map;
            // Slots 0, 3, 6 and so on are paid. With free F1, F2 and paid P1, P2, P3 the result is
            // P1 F1 F2 P2 P3, and the last slot falls back to paid.
            if (i % 3 == 0) {
                int index = paidIndex++;
                if (index < 0 || index > CollectionsKt.getLastIndex(paidMaps)) {
                    index = freeIndex++;
                    map = freeMaps.get(index);
                } else {
                    map = (Map2) paidMaps.get(index);
                }
            } else {
                int index = freeIndex++;
                if (index < 0 || index > CollectionsKt.getLastIndex(freeMaps)) {
                    index = paidIndex++;
                    map = (Map2) paidMaps.get(index);
                } else {
                    map = freeMaps.get(index);
                }
            }
            interleaved.add(map);
            i++;
        }

        return interleaved;
    }
}
