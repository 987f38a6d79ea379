/*
 * Mixes paid skins into free ones at a fixed ratio of one paid slot in every three, returning a
 * new list with the same skins and size. Skins are told apart by the isFree flag, and each group
 * keeps its input order.
 */
package app.repository;

import java.util.ArrayList;
import java.util.List;

import app.skin.model.Skin;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SkinInterleaver extends Lambda<List<Skin>> implements Function1<List<? extends Skin>, List<Skin>> {
    public static final SkinInterleaver INSTANCE = new SkinInterleaver();

    public SkinInterleaver() {
        super(1);
    }

    @Override
    public List<Skin> invoke(List<? extends Skin> skins) {
        List<Skin> freeSkins = new ArrayList<>();
        for (Skin it : skins) {
            if (it.isFree) {
                freeSkins.add(it);
            }
        }

        List paidSkins = new ArrayList();
        for (Skin it2 : skins) {
            if (!it2.isFree) {
                paidSkins.add(it2);
            }
        }

        // Every third slot takes from paidSkins, the rest from freeSkins; a used-up list is filled in by the other
        List<Skin> interleaved = new ArrayList<>();
        // The loop runs once per input skin, so with no skins the result is empty and no list is
        // read.
        int limit = skins.size();
        int i = 0;
        int freeIndex = 0;
        int paidIndex = 0;
        while (i < limit) {
            Skin skin;
            if (i % 3 == 0) {
                int index = paidIndex++;
                // getLastIndex is size minus one, so an empty paidSkins gives -1 and the first
                // paid slot falls back to free skins at once; all-free input thus comes back in
                // its original order.
                if (index < 0 || index > CollectionsKt.getLastIndex(paidSkins)) {
                    index = freeIndex++;
                    skin = freeSkins.get(index);
                } else {
                    skin = (Skin) paidSkins.get(index);
                }
            } else {
                int index = freeIndex++;
                if (index < 0 || index > CollectionsKt.getLastIndex(freeSkins)) {
                    index = paidIndex++;
                    skin = (Skin) paidSkins.get(index);
                } else {
                    skin = freeSkins.get(index);
                }
            }
            interleaved.add(skin);
            i++;
        }

        return interleaved;
    }
}
