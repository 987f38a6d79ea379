/*
 * Holds one mod entry made of eleven required values and converts it to and from
 * kotlinx.serialization structures through the nested $serializer singleton. The static descriptor
 * sets each element's serial name and index. serialize writes the elements by those indices, and
 * deserialize reads them back while recording each seen index as a bit in a mask. The mask-taking
 * constructor then rejects any entry whose bit is missing. Serial names differ from field names in
 * two places: "id" maps to modId and "modfile" maps to modFile.
 */
package com.dradevik.master.data.remote.res;

import java.util.List;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

import m.b.b;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import q.p.c.h;

public final class ModRes {
    public static final Companion Companion = new Companion(null);
    /**
     * Returns the shared singleton, so every caller gets the same descriptor and child
     * serializers; Companion.serializer() returns this same object.
     */
    public static KSerializer<ModRes> serializer() { return $serializer.INSTANCE; }
    /**
     * The fields are declared in a different order from the serial elements, and declaration order
     * has no effect: each serial index comes from the addElement order below, so modFile is index
     * 5 under the name "modfile".
     */
    public String modFile;
    public String desc;
    public String downloads;
    public String icon;
    /**
     * Serialized under the name "id" at index 0, and printed as id= by toString.
     */
    public String modId;
    public String likes;
    /**
     * Only category is final; every other field is public and can be reassigned after decoding,
     * which changes what equals and hashCode return for that instance.
     */
    public final String category;
    /**
     * Element 2 is encoded and decoded with an ArrayListSerializer of strings; version at index 6
     * uses the same kind of serializer.
     */
    public List<String> preview;
    public String size;
    public String title;
    public List<String> version;

    /**
     * Stateless singleton that pairs the descriptor with the encode and decode logic; its static
     * initializer builds the descriptor once, when the class is loaded.
     */
    public static final class $serializer implements GeneratedSerializer<ModRes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // The count 11 must equal the number of addElement calls, the length of the
            // childSerializers array, and the highest index plus one used in serialize and
            // deserialize. The order of the calls assigns indices 0 to 10, and index k matches bit
            // 1 << k in the seen mask that the constructor checks.
            PluginGeneratedSerialDescriptor $serialClassDesc = new PluginGeneratedSerialDescriptor("com.dradevik.master.data.remote.res.ModRes", INSTANCE, 11);
            // The false argument registers each element as not optional, in line with the
            // constructor, which throws MissingFieldException for any element absent from the
            // input.
            $serialClassDesc.addElement("id", false);
            $serialClassDesc.addElement("icon", false);
            $serialClassDesc.addElement("preview", false);
            $serialClassDesc.addElement("title", false);
            $serialClassDesc.addElement("desc", false);
            $serialClassDesc.addElement("modfile", false);
            $serialClassDesc.addElement("version", false);
            $serialClassDesc.addElement("size", false);
            $serialClassDesc.addElement("downloads", false);
            $serialClassDesc.addElement("likes", false);
            $serialClassDesc.addElement("category", false);
            $$serialDesc = $serialClassDesc;
        }

        @Override
        public ModRes patch(Decoder decoder, ModRes old) {
            if (decoder == null) {
                h.f("decoder");
                throw null;
            }
            if (old == null) {
                h.f("old");
                throw null;
            }
            KSerializer.DefaultImpls.patch(this, decoder, null);
            throw null;
        }

        @Override
        public void serialize(Encoder encoder, ModRes value) {
            if (encoder == null) {
                h.f("encoder");
                throw null;
            }
            if (value == null) {
                h.f("value");
                throw null;
            }
            SerialDescriptor serialDesc = $$serialDesc;
            b output = new b(encoder.beginStructure(serialDesc));
            if (output == null) {
                h.f("output");
                throw null;
            }
            if (serialDesc == null) {
                h.f("serialDesc");
                throw null;
            }
            // Each index argument here must stay aligned with the addElement order; writing modId
            // at index 0 is what puts it under the name "id".
            output.q(serialDesc, 0, value.modId);
            output.q(serialDesc, 1, value.icon);
            output.f(serialDesc, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.preview);
            output.q(serialDesc, 3, value.title);
            output.q(serialDesc, 4, value.desc);
            output.q(serialDesc, 5, value.modFile);
            output.f(serialDesc, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.version);
            output.q(serialDesc, 7, value.size);
            output.q(serialDesc, 8, value.downloads);
            output.q(serialDesc, 9, value.likes);
            output.q(serialDesc, 10, value.category);
            output.b(serialDesc);
        }

        @Override
        public ModRes deserialize(Decoder decoder) {
            // id starts as null here, while the other values are set to null in the else branch;
            // on the loop path, any value whose index never comes up stays null.
            String id = null;
            if (decoder == null) {
                h.f("decoder");
                throw null;
            }
            SerialDescriptor serialDesc = $$serialDesc;
            m.b.a input = new m.b.a(decoder.beginStructure(serialDesc));
            String icon;
            List preview;
            String title;
            String desc;
            String modFile;
            List version;
            String size;
            String downloads;
            String likes;
            String category;
            int i;
            if (input.j()) {
                // all elements arrive in declaration order
                id = input.r(serialDesc, 0);
                icon = input.r(serialDesc, 1);
                preview = (List) input.d(serialDesc, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE));
                title = input.r(serialDesc, 3);
                desc = input.r(serialDesc, 4);
                modFile = input.r(serialDesc, 5);
                version = (List) input.d(serialDesc, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE));
                size = input.r(serialDesc, 7);
                downloads = input.r(serialDesc, 8);
                likes = input.r(serialDesc, 9);
                category = input.r(serialDesc, 10);
                // Integer.MAX_VALUE has its low 31 bits set, so every mask bit from 1 to 1024
                // passes the constructor's checks; for example, 0x7FFFFFFF & 1024 is 1024, not 0.
                i = Integer.MAX_VALUE;
            } else {
                icon = null;
                preview = null;
                title = null;
                desc = null;
                modFile = null;
                version = null;
                size = null;
                downloads = null;
                likes = null;
                category = null;
                // Each case below ORs in 1 << index, so the mask records which elements were read.
                i = 0;
                while (true) {
                    int index = input.f(serialDesc);
                    switch (index) {
                        // -1 only leaves the switch; the break after the switch then ends the
                        // while loop, while every other case uses continue to read the next index.
                        case -1:
                            break;
                        case 0:
                            // A repeated string element overwrites the earlier value, so the last
                            // occurrence wins.
                            id = input.r(serialDesc, 0);
                            i |= 1;
                            continue;
                        case 1:
                            icon = input.r(serialDesc, 1);
                            i |= 2;
                            continue;
                        case 2:
                            // Bit 4 shows whether preview was already read: the first occurrence
                            // goes through input.d, and a repeat goes through input.z with the
                            // earlier list passed in.
                            preview = (i & 4) != 0 ? input.z(serialDesc, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), preview) : input.d(serialDesc, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE));
                            i |= 4;
                            continue;
                        case 3:
                            title = input.r(serialDesc, 3);
                            i |= 8;
                            continue;
                        case 4:
                            desc = input.r(serialDesc, 4);
                            i |= 16;
                            continue;
                        case 5:
                            modFile = input.r(serialDesc, 5);
                            i |= 32;
                            continue;
                        case 6:
                            // Same first-or-repeat choice as preview, keyed on bit 64 for index 6.
                            version = (i & 64) != 0 ? input.z(serialDesc, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), version) : input.d(serialDesc, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE));
                            i |= 64;
                            continue;
                        case 7:
                            size = input.r(serialDesc, 7);
                            i |= 128;
                            continue;
                        case 8:
                            downloads = input.r(serialDesc, 8);
                            i |= 256;
                            continue;
                        case 9:
                            likes = input.r(serialDesc, 9);
                            i |= 512;
                            continue;
                        case 10:
                            category = input.r(serialDesc, 10);
                            i |= 1024;
                            continue;
                        default:
                            // Any index outside 0 to 10 stops decoding with an
                            // UnknownFieldException that carries that index.
                            throw new UnknownFieldException(index);
                    }
                    break;
                }
            }
            // Reached on both paths, once reading is done and before the object is built.
            input.b(serialDesc);
            // Example: input holding only id, icon and title leaves i = 1 | 2 | 8 = 11. The
            // constructor passes the id and icon checks, then 11 & 4 is 0, so it throws
            // MissingFieldException("preview").
            return new ModRes(i, id, icon, preview, title, desc, modFile, version, size, downloads, likes, category);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?>[] serializers = new KSerializer[11];
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = new ArrayListSerializer<>(stringSerializer);
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = new ArrayListSerializer<>(stringSerializer);
            serializers[7] = stringSerializer;
            serializers[8] = stringSerializer;
            serializers[9] = stringSerializer;
            serializers[10] = stringSerializer;
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }

    /**
     * Gives the Companion.serializer() access point; the marker constructor only delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<ModRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Checks each element's mask bit in index order before assigning it, so the lowest missing
     * index decides which name is reported. The reported names are serial names, so a missing
     * modId is reported as "id".
     */
    public ModRes(int seen1, String id, String icon, List<String> preview, String title, String desc, String modFile, List<String> version, String size, String downloads, String likes, String category) {
        if ((seen1 & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.modId = id;
        if ((seen1 & 2) == 0) {
            throw new MissingFieldException("icon");
        }
        this.icon = icon;
        if ((seen1 & 4) == 0) {
            throw new MissingFieldException("preview");
        }
        this.preview = preview;
        if ((seen1 & 8) == 0) {
            throw new MissingFieldException("title");
        }
        this.title = title;
        if ((seen1 & 16) == 0) {
            throw new MissingFieldException("desc");
        }
        this.desc = desc;
        if ((seen1 & 32) == 0) {
            throw new MissingFieldException("modfile");
        }
        this.modFile = modFile;
        if ((seen1 & 64) == 0) {
            throw new MissingFieldException("version");
        }
        this.version = version;
        if ((seen1 & 128) == 0) {
            throw new MissingFieldException("size");
        }
        this.size = size;
        if ((seen1 & 256) == 0) {
            throw new MissingFieldException("downloads");
        }
        this.downloads = downloads;
        if ((seen1 & 512) == 0) {
            throw new MissingFieldException("likes");
        }
        this.likes = likes;
        if ((seen1 & 1024) == 0) {
            throw new MissingFieldException("category");
        }
        this.category = category;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModRes) {
                ModRes modRes = (ModRes) obj;
                if (h.a(this.modId, modRes.modId) && h.a(this.icon, modRes.icon) && h.a(this.preview, modRes.preview) && h.a(this.title, modRes.title) && h.a(this.desc, modRes.desc) && h.a(this.modFile, modRes.modFile) && h.a(this.version, modRes.version) && h.a(this.size, modRes.size) && h.a(this.downloads, modRes.downloads) && h.a(this.likes, modRes.likes) && h.a(this.category, modRes.category)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in serial order with multiplier 31, counting a null field as 0 and
        // wrapping on int overflow; with every field null the result is 0. The field set must stay
        // the same as in equals.
        int result = this.modId != null ? this.modId.hashCode() : 0;
        result = result * 31 + (this.icon != null ? this.icon.hashCode() : 0);
        result = result * 31 + (this.preview != null ? this.preview.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.desc != null ? this.desc.hashCode() : 0);
        result = result * 31 + (this.modFile != null ? this.modFile.hashCode() : 0);
        result = result * 31 + (this.version != null ? this.version.hashCode() : 0);
        result = result * 31 + (this.size != null ? this.size.hashCode() : 0);
        result = result * 31 + (this.downloads != null ? this.downloads.hashCode() : 0);
        result = result * 31 + (this.likes != null ? this.likes.hashCode() : 0);
        result = result * 31 + (this.category != null ? this.category.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels use the serial names id and modfile instead of the field names modId and
        // modFile.
        return "ModRes(id=" + this.modId + ", icon=" + this.icon + ", preview=" + this.preview + ", title=" + this.title + ", desc=" + this.desc + ", modfile=" + this.modFile + ", version=" + this.version + ", size=" + this.size + ", downloads=" + this.downloads + ", likes=" + this.likes + ", category=" + this.category + ")";
    }
}
