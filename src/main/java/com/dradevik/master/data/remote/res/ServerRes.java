/*
 * Holds one server entry of eleven required values and moves it through kotlinx.serialization by
 * way of the nested $serializer singleton. A descriptor built once at class load gives every
 * element a serial name and an index. serialize emits the values by index, and deserialize
 * collects them into locals while building a bit mask of the indices it saw. The constructor
 * validates that mask and throws for the first missing element. The serial name "id" belongs to
 * the resId field, while the other ten names match their fields.
 */
package com.dradevik.master.data.remote.res;

import java.util.List;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import q.p.c.h;

public final class ServerRes {
    public static final Companion Companion = new Companion(null);
    /**
     * Hands back $serializer.INSTANCE, the same singleton that Companion.serializer() returns.
     */
    public static KSerializer<ServerRes> serializer() { return $serializer.INSTANCE; }
    /**
     * Declaration order here does not set the serial order; the descriptor does, placing server at
     * index 5 between desc and version.
     */
    public String desc;
    public String downloads;
    public String icon;
    /**
     * Carried under the serial name "id" at index 0, and printed as id= by toString.
     */
    public String resId;
    public String likes;
    /**
     * category is the only final field; the rest are public and mutable, so changing one after
     * decoding alters this object's equals and hashCode results.
     */
    public final String category;
    public List<String> preview;
    public String size;
    /**
     * Index 5, so its mask bit is 32; a payload without it fails in the constructor with
     * MissingFieldException("server").
     */
    public String server;
    public String title;
    /**
     * Index 6, decoded with an ArrayListSerializer of strings like preview at index 2.
     */
    public List<String> version;

    /**
     * One shared instance with no per-call state; the static block below creates the descriptor a
     * single time.
     */
    public static final class $serializer implements GeneratedSerializer<ServerRes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // 11 is the element count, and it has to agree with the addElement calls, the
            // childSerializers array length, and the indices 0 to 10 used when encoding and
            // decoding. The call order defines the indices, and index k pairs with mask bit 1 <<
            // k.
            PluginGeneratedSerialDescriptor $serialClassDesc = new PluginGeneratedSerialDescriptor("com.dradevik.master.data.remote.res.ServerRes", INSTANCE, 11);
            // Passing false marks the element as required, which the constructor enforces through
            // its mask checks.
            $serialClassDesc.addElement("id", false);
            $serialClassDesc.addElement("icon", false);
            $serialClassDesc.addElement("preview", false);
            $serialClassDesc.addElement("title", false);
            $serialClassDesc.addElement("desc", false);
            $serialClassDesc.addElement("server", false);
            $serialClassDesc.addElement("version", false);
            $serialClassDesc.addElement("size", false);
            $serialClassDesc.addElement("downloads", false);
            $serialClassDesc.addElement("likes", false);
            $serialClassDesc.addElement("category", false);
            $$serialDesc = $serialClassDesc;
        }

        @Override
        public ServerRes patch(Decoder decoder, ServerRes old) {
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
        public void serialize(Encoder encoder, ServerRes value) {
            if (encoder == null) {
                h.f("encoder");
                throw null;
            }
            if (value == null) {
                h.f("value");
                throw null;
            }
            SerialDescriptor serialDesc = $$serialDesc;
            m.b.b output = new m.b.b(encoder.beginStructure(serialDesc));
            if (output == null) {
                h.f("output");
                throw null;
            }
            if (serialDesc == null) {
                h.f("serialDesc");
                throw null;
            }
            // Writing resId at index 0 is what places it under the serial name "id"; these indices
            // must track the addElement order.
            output.q(serialDesc, 0, value.resId);
            output.q(serialDesc, 1, value.icon);
            output.f(serialDesc, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.preview);
            output.q(serialDesc, 3, value.title);
            output.q(serialDesc, 4, value.desc);
            output.q(serialDesc, 5, value.server);
            output.f(serialDesc, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.version);
            output.q(serialDesc, 7, value.size);
            output.q(serialDesc, 8, value.downloads);
            output.q(serialDesc, 9, value.likes);
            output.q(serialDesc, 10, value.category);
            output.b(serialDesc);
        }

        @Override
        public ServerRes deserialize(Decoder decoder) {
            // Initialized up front, while the other locals are set to null only in the loop
            // branch; an element never seen in the loop keeps its null.
            String resId = null;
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
            String server;
            List version;
            String size;
            String downloads;
            String likes;
            String category;
            int i;
            if (input.j()) {
                // all elements arrive in declaration order
                resId = input.r(serialDesc, 0);
                icon = input.r(serialDesc, 1);
                preview = (List) input.d(serialDesc, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE));
                title = input.r(serialDesc, 3);
                desc = input.r(serialDesc, 4);
                server = input.r(serialDesc, 5);
                version = (List) input.d(serialDesc, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE));
                size = input.r(serialDesc, 7);
                downloads = input.r(serialDesc, 8);
                likes = input.r(serialDesc, 9);
                category = input.r(serialDesc, 10);
                // Setting every low bit at once means all eleven constructor checks succeed on
                // this path, since each of 1, 2, 4 through 1024 ANDs with 0x7FFFFFFF to a non-zero
                // value.
                i = Integer.MAX_VALUE;
            } else {
                icon = null;
                preview = null;
                title = null;
                desc = null;
                server = null;
                version = null;
                size = null;
                downloads = null;
                likes = null;
                category = null;
                // The mask starts empty, and each case adds bit 1 << index for the element it
                // read.
                i = 0;
                while (true) {
                    int index = input.f(serialDesc);
                    switch (index) {
                        // This break exits only the switch; the break placed after the switch then
                        // exits the while loop, whereas the other cases continue straight to the
                        // next read.
                        case -1:
                            break;
                        case 0:
                            // If the same index appears twice, this plain assignment keeps the
                            // later value.
                            resId = input.r(serialDesc, 0);
                            i |= 1;
                            continue;
                        case 1:
                            icon = input.r(serialDesc, 1);
                            i |= 2;
                            continue;
                        case 2:
                            // A set bit 4 means preview was read before, so the repeat goes to
                            // input.z along with the earlier list; a first read goes to input.d.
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
                            server = input.r(serialDesc, 5);
                            i |= 32;
                            continue;
                        case 6:
                            // The same repeat handling as preview, but tested on bit 64.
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
                            // An index the descriptor does not define ends decoding with
                            // UnknownFieldException holding that index.
                            throw new UnknownFieldException(index);
                    }
                    break;
                }
            }
            // Runs on either path, after the last element and before construction.
            input.b(serialDesc);
            // Example: if only id, server and version arrive, i = 1 | 32 | 64 = 97; 97 & 1 passes,
            // then 97 & 2 is 0, so the constructor throws MissingFieldException("icon").
            return new ServerRes(i, resId, icon, preview, title, desc, server, version, size, downloads, likes, category);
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
     * Exposes serializer() through the Companion instance; its marker constructor just calls the
     * plain one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<ServerRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Each element's bit is tested in index order before its field is assigned, so when several
     * are missing, the one with the lowest index is named, using its serial name ("id" for resId).
     */
    public ServerRes(int seen1, String resId, String icon, List<String> preview, String title, String desc, String server, List<String> version, String size, String downloads, String likes, String category) {
        if ((seen1 & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.resId = resId;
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
            throw new MissingFieldException("server");
        }
        this.server = server;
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
            if (obj instanceof ServerRes) {
                ServerRes serverRes = (ServerRes) obj;
                if (h.a(this.resId, serverRes.resId) && h.a(this.icon, serverRes.icon) && h.a(this.preview, serverRes.preview) && h.a(this.title, serverRes.title) && h.a(this.desc, serverRes.desc) && h.a(this.server, serverRes.server) && h.a(this.version, serverRes.version) && h.a(this.size, serverRes.size) && h.a(this.downloads, serverRes.downloads) && h.a(this.likes, serverRes.likes) && h.a(this.category, serverRes.category)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in serial order as result * 31 + field hash, with 0 for a null field
        // and ordinary int wraparound; an object with every field null hashes to 0. The fields
        // used must match those in equals.
        int result = this.resId != null ? this.resId.hashCode() : 0;
        result = result * 31 + (this.icon != null ? this.icon.hashCode() : 0);
        result = result * 31 + (this.preview != null ? this.preview.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.desc != null ? this.desc.hashCode() : 0);
        result = result * 31 + (this.server != null ? this.server.hashCode() : 0);
        result = result * 31 + (this.version != null ? this.version.hashCode() : 0);
        result = result * 31 + (this.size != null ? this.size.hashCode() : 0);
        result = result * 31 + (this.downloads != null ? this.downloads.hashCode() : 0);
        result = result * 31 + (this.likes != null ? this.likes.hashCode() : 0);
        result = result * 31 + (this.category != null ? this.category.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Uses the serial label id for resId; the other labels match their field names.
        return "ServerRes(id=" + this.resId + ", icon=" + this.icon + ", preview=" + this.preview + ", title=" + this.title + ", desc=" + this.desc + ", server=" + this.server + ", version=" + this.version + ", size=" + this.size + ", downloads=" + this.downloads + ", likes=" + this.likes + ", category=" + this.category + ")";
    }
}
