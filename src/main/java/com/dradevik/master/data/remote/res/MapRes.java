/*
 * Holds one map entry of eleven fields, nine strings and two string lists, and carries its own
 * kotlinx.serialization serializer keyed id, icon, preview, title, desc, modfile, version, size,
 * downloads, likes and category at indices 0 to 10. The nested $serializer builds one shared
 * descriptor in a static block. serialize writes the fields in index order, and deserialize reads
 * them either in a fixed order or index by index until -1, setting one bit of a mask per key. The
 * mask goes to the constructor, which throws MissingFieldException for the first key whose bit is
 * clear. Only the two list elements, preview and version, go through an ArrayListSerializer of
 * strings, and serialize, deserialize and childSerializers must agree on that.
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

public final class MapRes {
    /**
     * Built through the marker constructor with null; its serializer() returns the same singleton
     * as the static serializer() on the next line.
     */
    public static final Companion Companion = new Companion(null);
    public static KSerializer<MapRes> serializer() { return $serializer.INSTANCE; }
    /**
     * Java names differ from the wire keys: mapId travels as "id", mapModFile as "modfile", and so
     * on down to mapCategory as "category"; the keys come from the descriptor, not from these
     * names.
     */
    public String mapId;
    public String mapIcon;
    /**
     * mapPreview and mapVersion are the two list fields, at indices 2 and 6, read and written
     * through a list serializer wrapped around the string serializer.
     */
    public List<String> mapPreview;
    public String mapTitle;
    public String mapDesc;
    public String mapModFile;
    public List<String> mapVersion;
    public String mapSize;
    public String mapDownloads;
    public String mapLikes;
    /**
     * mapCategory is the one final field; it is assigned only here in the constructor, after its
     * bit has been checked.
     */
    public final String mapCategory;

    // Deserialization constructor: each bit of seen marks a field that was present in the input.
    public MapRes(int seen, String mapId, String mapIcon, List mapPreview, String mapTitle, String mapDesc,
            String mapModFile, List mapVersion, String mapSize, String mapDownloads, String mapLikes,
            String mapCategory) {
        // Bit n of seen stands for index n, from 1 for id up to 0x400 for category, so a complete
        // mask is 0x7FF (2047). Checks run in index order and stop at the first clear bit: 0x7BF
        // lacks 0x40 and throws MissingFieldException("version"), so checks for later keys are
        // never reached. Integer.MAX_VALUE passes all eleven.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.mapId = mapId;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("icon");
        }
        this.mapIcon = mapIcon;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("preview");
        }
        this.mapPreview = mapPreview;
        if ((seen & 8) == 0) {
            throw new MissingFieldException("title");
        }
        this.mapTitle = mapTitle;
        if ((seen & 0x10) == 0) {
            throw new MissingFieldException("desc");
        }
        this.mapDesc = mapDesc;
        if ((seen & 0x20) == 0) {
            throw new MissingFieldException("modfile");
        }
        this.mapModFile = mapModFile;
        if ((seen & 0x40) == 0) {
            throw new MissingFieldException("version");
        }
        this.mapVersion = mapVersion;
        if ((seen & 0x80) == 0) {
            throw new MissingFieldException("size");
        }
        this.mapSize = mapSize;
        if ((seen & 0x100) == 0) {
            throw new MissingFieldException("downloads");
        }
        this.mapDownloads = mapDownloads;
        if ((seen & 0x200) == 0) {
            throw new MissingFieldException("likes");
        }
        this.mapLikes = mapLikes;
        if ((seen & 0x400) == 0) {
            throw new MissingFieldException("category");
        }
        this.mapCategory = mapCategory;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true; otherwise the object must be a MapRes and h.a must hold
        // for all eleven field pairs in index order, with the two lists passed to h.a like the
        // strings.
        if (this != o) {
            if (o instanceof MapRes) {
                MapRes res = (MapRes) o;
                if (h.a(mapId, res.mapId) && h.a(mapIcon, res.mapIcon) && h.a(mapPreview, res.mapPreview)
                        && h.a(mapTitle, res.mapTitle) && h.a(mapDesc, res.mapDesc)
                        && h.a(mapModFile, res.mapModFile) && h.a(mapVersion, res.mapVersion)
                        && h.a(mapSize, res.mapSize) && h.a(mapDownloads, res.mapDownloads)
                        && h.a(mapLikes, res.mapLikes) && h.a(mapCategory, res.mapCategory)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String mapId = this.mapId;
        // empty holds 0 and is used only as the null hash of mapCategory, the same value as the
        // literal 0 used for the other ten fields.
        int empty = 0;
        // Each field's hash (0 when null) is added and the total multiplied by 31, ten times in
        // index order, and mapCategory is added last with no multiply. With all fields null the
        // result is 0; with only mapCategory set to "a" (hash 97) it is 97. The list fields
        // contribute their own hashCode, and int arithmetic wraps on overflow instead of failing.
        int result = (mapId != null ? mapId.hashCode() : 0) * 31;
        String mapIcon = this.mapIcon;
        int result1 = (result + (mapIcon != null ? mapIcon.hashCode() : 0)) * 31;
        List<String> mapPreview = this.mapPreview;
        int result2 = (result1 + (mapPreview != null ? mapPreview.hashCode() : 0)) * 31;
        String mapTitle = this.mapTitle;
        int result3 = (result2 + (mapTitle != null ? mapTitle.hashCode() : 0)) * 31;
        String mapDesc = this.mapDesc;
        int result4 = (result3 + (mapDesc != null ? mapDesc.hashCode() : 0)) * 31;
        String mapModFile = this.mapModFile;
        int result5 = (result4 + (mapModFile != null ? mapModFile.hashCode() : 0)) * 31;
        List<String> mapVersion = this.mapVersion;
        int result6 = (result5 + (mapVersion != null ? mapVersion.hashCode() : 0)) * 31;
        String mapSize = this.mapSize;
        int result7 = (result6 + (mapSize != null ? mapSize.hashCode() : 0)) * 31;
        String mapDownloads = this.mapDownloads;
        int result8 = (result7 + (mapDownloads != null ? mapDownloads.hashCode() : 0)) * 31;
        String mapLikes = this.mapLikes;
        int result9 = (result8 + (mapLikes != null ? mapLikes.hashCode() : 0)) * 31;
        String mapCategory = this.mapCategory;
        return result9 + (mapCategory != null ? mapCategory.hashCode() : empty);
    }

    @Override
    public String toString() {
        // Labels are the wire keys, and the two lists are appended as objects, so they print
        // through their own toString.
        return new StringBuilder("MapRes(id=").append(mapId).append(", icon=").append(mapIcon).append(", preview=")
                .append(mapPreview).append(", title=").append(mapTitle).append(", desc=").append(mapDesc)
                .append(", modfile=").append(mapModFile).append(", version=").append(mapVersion)
                .append(", size=").append(mapSize).append(", downloads=").append(mapDownloads)
                .append(", likes=").append(mapLikes).append(", category=").append(mapCategory).append(")").toString();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}

        public final KSerializer<MapRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MapRes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // The count 11 must match the number of addElement calls, and each call's position is
            // the index used everywhere else in this serializer. Passing false marks each element
            // as not optional, matching the constructor, which throws for any absent key.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dradevik.master.data.remote.res.MapRes", INSTANCE, 11);
            desc.addElement("id", false);
            desc.addElement("icon", false);
            desc.addElement("preview", false);
            desc.addElement("title", false);
            desc.addElement("desc", false);
            desc.addElement("modfile", false);
            desc.addElement("version", false);
            desc.addElement("size", false);
            desc.addElement("downloads", false);
            desc.addElement("likes", false);
            desc.addElement("category", false);
            $$serialDesc = desc;
        }

        @Override
        public MapRes patch(Decoder decoder, MapRes res) {
            if (decoder == null) {
                h.f("decoder");
                throw null;
            }
            if (res != null) {
                KSerializer.DefaultImpls.patch(this, decoder, null);
                throw null;
            }
            h.f("old");
            throw null;
        }

        @Override
        public void serialize(Encoder encoder, MapRes res) {
            if (encoder == null) {
                h.f("encoder");
                throw null;
            }
            if (res == null) {
                h.f("value");
                throw null;
            }
            SerialDescriptor descriptor = $$serialDesc;
            b output = new b(encoder.beginStructure(descriptor));
            if (output == null) {
                h.f("output");
                throw null;
            }
            if (descriptor == null) {
                h.f("serialDesc");
                throw null;
            }
            // All eleven fields are written strictly in index order 0 to 10, and output.b is
            // called only after index 10.
            output.q(descriptor, 0, res.mapId);
            output.q(descriptor, 1, res.mapIcon);
            // Indices 2 and 6 are written through output.f with a list serializer built around
            // StringSerializer.INSTANCE; the other nine go through output.q. Changing either list's
            // type also means changing deserialize and childSerializers.
            output.f(descriptor, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), res.mapPreview);
            output.q(descriptor, 3, res.mapTitle);
            output.q(descriptor, 4, res.mapDesc);
            output.q(descriptor, 5, res.mapModFile);
            output.f(descriptor, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), res.mapVersion);
            output.q(descriptor, 7, res.mapSize);
            output.q(descriptor, 8, res.mapDownloads);
            output.q(descriptor, 9, res.mapLikes);
            output.q(descriptor, 10, res.mapCategory);
            output.b(descriptor);
        }

        @Override
        public MapRes deserialize(Decoder decoder) {
            String mapId = null;
            if (decoder == null) {
                h.f("decoder");
                throw null;
            }
            SerialDescriptor descriptor = $$serialDesc;
            m.b.a input = new m.b.a(decoder.beginStructure(descriptor));
            String mapIcon;
            List mapPreview;
            String mapCategory;
            String mapLikes;
            String mapSize;
            List mapVersion;
            String mapModFile;
            String mapTitle;
            String mapDownloads;
            String mapDesc;
            int seen;
            // When input.j() returns true, the else branch reads every field in fixed order;
            // otherwise the loop below takes indices one at a time in whatever order they come.
            if (!input.j()) {
                mapVersion = null;
                mapIcon = null;
                mapPreview = null;
                mapTitle = null;
                mapDesc = null;
                mapModFile = null;
                mapSize = null;
                mapDownloads = null;
                mapLikes = null;
                mapCategory = null;
                seen = 0;
                while (true) {
                    // Each case stores its field, sets its bit and continues to the next index. A
                    // repeated string key overwrites the earlier value.
                    int index = input.f(descriptor);
                    switch (index) {
                        // This break leaves only the switch; the break after the switch then ends
                        // the loop, and every other case skips that break with continue.
                        case -1:
                            break;
                        case 0:
                            mapId = input.r(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            mapIcon = input.r(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            {
                                ArrayListSerializer listSerializer = new ArrayListSerializer<>(StringSerializer.INSTANCE);
                                // If bit 4 is already set, meaning preview came earlier, input.z
                                // is called with the list read so far; on its first appearance
                                // input.d is called without it. The bit is set only after the
                                // call, so the check sees earlier occurrences only.
                                mapPreview = (List) ((seen & 4) != 0
                                        ? input.z(descriptor, 2, listSerializer, mapPreview)
                                        : input.d(descriptor, 2, listSerializer));
                                seen |= 4;
                                continue;
                            }
                        case 3:
                            mapTitle = input.r(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            mapDesc = input.r(descriptor, 4);
                            seen |= 0x10;
                            continue;
                        case 5:
                            mapModFile = input.r(descriptor, 5);
                            seen |= 0x20;
                            continue;
                        case 6:
                            {
                                ArrayListSerializer listSerializer = new ArrayListSerializer<>(StringSerializer.INSTANCE);
                                // The same choice as for preview, keyed on bit 0x40 and index 6.
                                mapVersion = (List) ((seen & 0x40) != 0
                                        ? input.z(descriptor, 6, listSerializer, mapVersion)
                                        : input.d(descriptor, 6, listSerializer));
                                seen |= 0x40;
                                continue;
                            }
                        case 7:
                            mapSize = input.r(descriptor, 7);
                            seen |= 0x80;
                            continue;
                        case 8:
                            mapDownloads = input.r(descriptor, 8);
                            seen |= 0x100;
                            continue;
                        case 9:
                            mapLikes = input.r(descriptor, 9);
                            seen |= 0x200;
                            continue;
                        case 10:
                            mapCategory = input.r(descriptor, 10);
                            seen |= 0x400;
                            continue;
                        // Any index outside 0–10 throws UnknownFieldException with that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                    // Reached only from case -1, since every other case either continues or
                    // throws.
                    break;
                }
            } else {
                // All eleven fields are read in index order, with the lists going through input.d
                // and a new list serializer, and seen = Integer.MAX_VALUE sets every bit from 0x1
                // to 0x400.
                mapId = input.r(descriptor, 0);
                mapIcon = input.r(descriptor, 1);
                mapPreview = input.d(descriptor, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE));
                mapTitle = input.r(descriptor, 3);
                mapDesc = input.r(descriptor, 4);
                mapModFile = input.r(descriptor, 5);
                mapVersion = input.d(descriptor, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE));
                mapSize = input.r(descriptor, 7);
                mapDownloads = input.r(descriptor, 8);
                mapLikes = input.r(descriptor, 9);
                mapCategory = input.r(descriptor, 10);
                seen = Integer.MAX_VALUE;
            }
            // input.b runs after either branch and before the constructor, so a
            // MissingFieldException from the constructor is raised only after this call.
            input.b(descriptor);
            return new MapRes(seen, mapId, mapIcon, mapPreview, mapTitle, mapDesc, mapModFile, mapVersion,
                    mapSize, mapDownloads, mapLikes, mapCategory);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Position n holds the serializer for element n, and positions 2 and 6 wrap the string
            // serializer in an ArrayListSerializer. idSerializer, titleSerializer and
            // sizeSerializer all hold the same StringSerializer.INSTANCE, so the three names do not
            // mark different serializers.
            KSerializer[] serializers = new KSerializer[11];
            StringSerializer idSerializer = StringSerializer.INSTANCE;
            serializers[0] = idSerializer;
            serializers[1] = idSerializer;
            serializers[2] = new ArrayListSerializer<>(idSerializer);
            StringSerializer titleSerializer = StringSerializer.INSTANCE;
            serializers[3] = titleSerializer;
            serializers[4] = titleSerializer;
            serializers[5] = titleSerializer;
            serializers[6] = new ArrayListSerializer<>(titleSerializer);
            StringSerializer sizeSerializer = StringSerializer.INSTANCE;
            serializers[7] = sizeSerializer;
            serializers[8] = sizeSerializer;
            serializers[9] = sizeSerializer;
            serializers[10] = sizeSerializer;
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the single descriptor built in the static block, so every call shares the
            // same instance.
            return $$serialDesc;
        }
    }
}
