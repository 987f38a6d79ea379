/*
 * Returns the textures in a new order where paid ones sit at slots 0, 3, 6 and so on and the other
 * slots hold free ones, while the leftovers of whichever group is larger fill the tail. No texture
 * is added or lost.
 */
package app.repository;

import app.skin.model.Texture;

import java.util.ArrayList;
import java.util.List;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TextureInterleaver extends Lambda<List<Texture>> implements Function1<List<? extends Texture>, List<Texture>> {
    public static final TextureInterleaver INSTANCE = new TextureInterleaver();

    public TextureInterleaver() {
        super(1);
    }

    @Override
    public List<Texture> invoke(List<? extends Texture> textures) {
        List<Texture> freeTextures = new ArrayList<>();
        for (Texture it : textures) {
            if (it.isFree) {
                freeTextures.add(it);
            }
        }

        List paidTextures = new ArrayList();
        for (Texture it2 : textures) {
            if (!it2.isFree) {
                paidTextures.add(it2);
            }
        }

        // Every third slot takes from paidTextures, the rest from freeTextures; a used-up list is filled in by the other
        List<Texture> interleaved = new ArrayList<>();
        // Both index counters start at zero and only move forward, so each texture is taken once,
        // in its group's input order.
        int limit = textures.size();
        int i = 0;
        int freeIndex = 0;
        int paidIndex = 0;
        while (i < limit) {
            Texture texture;
            if (i % 3 == 0) {
                int index = paidIndex++;
                if (index < 0 || index > CollectionsKt.getLastIndex(paidTextures)) {
                    index = freeIndex++;
                    texture = freeTextures.get(index);
                } else {
                    texture = (Texture) paidTextures.get(index);
                }
            } else {
                // With all-paid input, each free slot finds freeTextures empty and takes the next
                // paid texture, so the input order is kept. For two free and four paid textures
                // the result is P1 F1 F2 P2 P3 P4.
                int index = freeIndex++;
                if (index < 0 || index > CollectionsKt.getLastIndex(freeTextures)) {
                    index = paidIndex++;
                    texture = (Texture) paidTextures.get(index);
                } else {
                    texture = freeTextures.get(index);
                }
            }
            interleaved.add(texture);
            i++;
        }

        return interleaved;
    }
}
