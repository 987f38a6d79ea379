/*
 * Models a record of eleven values, ten strings and a list of strings under the serial name
 * preview, and converts it to and from a kotlinx.serialization format. The nested $serializer
 * declares the eleven elements in a fixed index order. deserialize gathers values by index and
 * sets one bit per element seen, and the constructor throws MissingFieldException for the first
 * element whose bit is clear. serialize writes the fields back in index order, with a list
 * serializer for preview. Companion and the static serializer() return the single $serializer
 * instance.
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

public final class TextureRes {

    /**
     * The companion gives callers a second route to the same serializer; it is built through the
     * DefaultConstructorMarker constructor, which ignores its argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Returns the one shared $serializer.INSTANCE, the same object Companion.serializer() returns.
     */
    public static KSerializer<TextureRes> serializer() { return $serializer.INSTANCE; }

    //材质id
    public String textureId;
    //标题图标
    public String icon;
    //缩略图
    public List<String> preview;
    //标题
    public String title;
    //描述
    public String description;
    //下载链接文件
    public String modFile;
    //版本
    public String version;
    //大小
    public String size;
    //下载量
    public String downloads;
    //喜欢量
    public String likes;
    //分类
    public final String category;

    // each bit of seenFields marks a field that was present in the input
    public TextureRes(int seenFields, String textureId, String icon, List<String> preview, String title, String description, String modFile, String version, String size, String downloads, String likes, String category) {
        // Bits follow element indices: id 1, icon 2, preview 4, title 8, desc 16, modfile 32,
        // version 64, size 128, downloads 256, likes 512 and category 1024, so a complete input
        // yields 2047. Example: input lacking size gives 2047 - 128 = 1919, and 1919 & 128 is 0,
        // so the "size" check throws after the seven earlier checks pass.
        if ((seenFields & 1) == 0) {
            // Exceptions carry serial names, so "id", "desc" and "modfile" stand for textureId,
            // description and modFile.
            throw new MissingFieldException("id");
        }
        this.textureId = textureId;
        if ((seenFields & 2) == 0) {
            throw new MissingFieldException("icon");
        }
        this.icon = icon;
        if ((seenFields & 4) == 0) {
            throw new MissingFieldException("preview");
        }
        this.preview = preview;
        if ((seenFields & 8) == 0) {
            throw new MissingFieldException("title");
        }
        this.title = title;
        if ((seenFields & 16) == 0) {
            throw new MissingFieldException("desc");
        }
        this.description = description;
        if ((seenFields & 32) == 0) {
            throw new MissingFieldException("modfile");
        }
        this.modFile = modFile;
        if ((seenFields & 64) == 0) {
            throw new MissingFieldException("version");
        }
        this.version = version;
        if ((seenFields & 128) == 0) {
            throw new MissingFieldException("size");
        }
        this.size = size;
        if ((seenFields & 256) == 0) {
            throw new MissingFieldException("downloads");
        }
        this.downloads = downloads;
        if ((seenFields & 512) == 0) {
            throw new MissingFieldException("likes");
        }
        this.likes = likes;
        if ((seenFields & 1024) == 0) {
            throw new MissingFieldException("category");
        }
        this.category = category;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextureRes)) {
            return false;
        }
        TextureRes other = (TextureRes) o;
        // Checks all eleven field pairs with h.a in declaration order, and && stops at the first
        // pair that fails. A null or non-TextureRes argument is already rejected by the instanceof
        // test.
        return h.a(textureId, other.textureId) && h.a(icon, other.icon) && h.a(preview, other.preview)
                && h.a(title, other.title) && h.a(description, other.description)
                && h.a(modFile, other.modFile) && h.a(version, other.version) && h.a(size, other.size)
                && h.a(downloads, other.downloads) && h.a(likes, other.likes)
                && h.a(category, other.category);
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 fold over eleven fields, counting nulls as 0, and preview
        // adds the list's own hashCode. All fields except category can be reassigned, so changing
        // one after the object is used as a hash key changes this value.
        int result = textureId != null ? textureId.hashCode() : 0;
        result = result * 31 + (icon != null ? icon.hashCode() : 0);
        result = result * 31 + (preview != null ? preview.hashCode() : 0);
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (modFile != null ? modFile.hashCode() : 0);
        result = result * 31 + (version != null ? version.hashCode() : 0);
        result = result * 31 + (size != null ? size.hashCode() : 0);
        result = result * 31 + (downloads != null ? downloads.hashCode() : 0);
        result = result * 31 + (likes != null ? likes.hashCode() : 0);
        result = result * 31 + (category != null ? category.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels use serial names (id=, desc=, modfile=), preview prints through the list's own
        // toString, and null fields print as null.
        return new StringBuilder("TextureRes(id=").append(textureId)
                .append(", icon=").append(icon)
                .append(", preview=").append(preview)
                .append(", title=").append(title)
                .append(", desc=").append(description)
                .append(", modfile=").append(modFile)
                .append(", version=").append(version)
                .append(", size=").append(size)
                .append(", downloads=").append(downloads)
                .append(", likes=").append(likes)
                .append(", category=").append(category)
                .append(")").toString();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker is ignored; this constructor only delegates to the no-argument one and is the
         * one used for the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<TextureRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Maps TextureRes to and from the element indices 0 to 10 defined by $$serialDesc; every read
     * and write goes through those indices.
     */
    public static final class $serializer implements GeneratedSerializer<TextureRes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor $$serialDesc;

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        static {
            // The descriptor is given this same serializer object, so INSTANCE must exist before
            // the descriptor is built.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The final argument 11 is the element count and must equal the number of addElement
            // calls that follow.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.dradevik.master.data.remote.res.TextureRes", serializer, 11);
            // The call order assigns indices 0 (id) through 10 (category), each marked not
            // optional by false. preview takes index 2, so index 2 is the only place in
            // deserialize and serialize that passes a list serializer.
            descriptor.addElement("id", false);
            descriptor.addElement("icon", false);
            descriptor.addElement("preview", false);
            descriptor.addElement("title", false);
            descriptor.addElement("desc", false);
            descriptor.addElement("modfile", false);
            descriptor.addElement("version", false);
            descriptor.addElement("size", false);
            descriptor.addElement("downloads", false);
            descriptor.addElement("likes", false);
            descriptor.addElement("category", false);
            $$serialDesc = descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 2 uses an ArrayListSerializer over StringSerializer for the preview list;
            // every other entry is the shared StringSerializer, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, new ArrayListSerializer<>(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public TextureRes deserialize(Decoder decoder) {
            if (decoder != null) {
                SerialDescriptor serialDescriptor = $$serialDesc;
                m.b.a input = new m.b.a(decoder.beginStructure(serialDescriptor));
                // The locals start null and seenFields starts at 0, so an element that never
                // appears keeps its bit clear and the constructor rejects the result.
                String textureId = null;
                String icon = null;
                List preview = null;
                String title = null;
                String description = null;
                String modFile = null;
                String version = null;
                String size = null;
                String downloads = null;
                String likes = null;
                String category = null;
                int seenFields = 0;
                // When input.j() returns false, elements come through the index loop in any order;
                // otherwise the else branch reads all eleven in fixed index order.
                if (!input.j()) {
                    boolean done = false;
                    while (!done) {
                        // An index of -1 ends the loop, and indices 0 to 10 store a value and set
                        // bit 1 << index. Any other index throws UnknownFieldException. A repeated
                        // string element overwrites its earlier value.
                        int index = input.f(serialDescriptor);
                        switch (index) {
                            case -1:
                                done = true;
                                break;
                            case 0:
                                textureId = input.r(serialDescriptor, 0);
                                seenFields |= 1;
                                break;
                            case 1:
                                icon = input.r(serialDescriptor, 1);
                                seenFields |= 2;
                                break;
                            case 2: {
                                // A new list serializer is built for each preview element. Bit 4
                                // decides the call: the first preview element goes through
                                // input.d, and any later one goes through input.z with the current
                                // list.
                                ArrayListSerializer listSerializer = new ArrayListSerializer<>(StringSerializer.INSTANCE);
                                // a repeated element updates the list read before
                                preview = (List) ((seenFields & 4) != 0
                                        ? input.z(serialDescriptor, 2, listSerializer, preview)
                                        : input.d(serialDescriptor, 2, listSerializer));
                                seenFields |= 4;
                                break;
                            }
                            case 3:
                                title = input.r(serialDescriptor, 3);
                                seenFields |= 8;
                                break;
                            case 4:
                                description = input.r(serialDescriptor, 4);
                                seenFields |= 16;
                                break;
                            case 5:
                                modFile = input.r(serialDescriptor, 5);
                                seenFields |= 32;
                                break;
                            case 6:
                                version = input.r(serialDescriptor, 6);
                                seenFields |= 64;
                                break;
                            case 7:
                                size = input.r(serialDescriptor, 7);
                                seenFields |= 128;
                                break;
                            case 8:
                                downloads = input.r(serialDescriptor, 8);
                                seenFields |= 256;
                                break;
                            case 9:
                                likes = input.r(serialDescriptor, 9);
                                seenFields |= 512;
                                break;
                            case 10:
                                category = input.r(serialDescriptor, 10);
                                seenFields |= 1024;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                } else {
                    // This branch takes each element once in index order, with preview again read
                    // through a list-of-strings serializer.
                    textureId = input.r(serialDescriptor, 0);
                    icon = input.r(serialDescriptor, 1);
                    preview = (List) input.d(serialDescriptor, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE));
                    title = input.r(serialDescriptor, 3);
                    description = input.r(serialDescriptor, 4);
                    modFile = input.r(serialDescriptor, 5);
                    version = input.r(serialDescriptor, 6);
                    size = input.r(serialDescriptor, 7);
                    downloads = input.r(serialDescriptor, 8);
                    likes = input.r(serialDescriptor, 9);
                    category = input.r(serialDescriptor, 10);
                    // Integer.MAX_VALUE sets the low 31 bits, which covers every check from 1 to
                    // 1024.
                    seenFields = Integer.MAX_VALUE;
                }
                // This runs once after the last element and before construction, so it has already
                // run when the constructor throws MissingFieldException.
                input.b(serialDescriptor);
                return new TextureRes(seenFields, textureId, icon, preview, title, description, modFile, version, size, downloads, likes, category);
            }
            // Only a null decoder reaches this line. h.f receives the parameter name, and throw
            // null raises a NullPointerException if h.f returns normally.
            h.f("decoder");
            throw null;
        }

        @Override
        public void serialize(Encoder encoder, TextureRes obj) {
            // A null encoder and a null obj are each handed to h.f under their names, "encoder"
            // and "value", before anything is written.
            if (encoder == null) {
                h.f("encoder");
                throw null;
            }
            if (obj != null) {
                SerialDescriptor serialDescriptor = $$serialDesc;
                b output = new b(encoder.beginStructure(serialDescriptor));
                if (output != null) {
                    if (serialDescriptor != null) {
                        // Elements are written in index order 0 to 10, matching the descriptor, so
                        // reading the output back yields the same field mapping.
                        output.q(serialDescriptor, 0, obj.textureId);
                        output.q(serialDescriptor, 1, obj.icon);
                        // preview is the one element written with an explicit serializer, the same
                        // list-of-strings form that childSerializers lists at index 2.
                        output.f(serialDescriptor, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), obj.preview);
                        output.q(serialDescriptor, 3, obj.title);
                        output.q(serialDescriptor, 4, obj.description);
                        output.q(serialDescriptor, 5, obj.modFile);
                        output.q(serialDescriptor, 6, obj.version);
                        output.q(serialDescriptor, 7, obj.size);
                        output.q(serialDescriptor, 8, obj.downloads);
                        output.q(serialDescriptor, 9, obj.likes);
                        output.q(serialDescriptor, 10, obj.category);
                        output.b(serialDescriptor);
                        return;
                    }
                    h.f("serialDesc");
                    throw null;
                }
                h.f("output");
                throw null;
            }
            h.f("value");
            throw null;
        }

        @Override
        public TextureRes patch(Decoder decoder, TextureRes oldValue) {
            // A null decoder or a null oldValue is handed to h.f under the names "decoder" and
            // "old".
            if (decoder == null) {
                h.f("decoder");
                throw null;
            }
            if (oldValue != null) {
                KSerializer.DefaultImpls.patch(this, decoder, null);
                throw null;
            }
            h.f("old");
            throw null;
        }
    }

}
