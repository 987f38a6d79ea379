/*
 * Models a record of eight string values and converts it to and from a kotlinx.serialization
 * format. The nested $serializer declares the eight elements in a fixed index order. deserialize
 * gathers values by index and sets one bit per element it sees, and the constructor throws
 * MissingFieldException for the first element whose bit is clear. serialize writes the fields back
 * in the same index order, and Companion and the static serializer() both return the single
 * $serializer instance. The descriptor order, the switch cases, the constructor bits and serialize
 * must stay aligned.
 */
package com.dradevik.master.data.remote.res;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

import m.b.b;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import q.p.c.h;

public final class SkinRes {

    /**
     * The companion gives callers a second route to the same serializer; it is built through the
     * DefaultConstructorMarker constructor, which ignores its argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Returns the one shared $serializer.INSTANCE, the same object Companion.serializer() returns,
     * so both entry points share one descriptor and one behaviour.
     */
    public static KSerializer<SkinRes> serializer() { return $serializer.INSTANCE; }

    //皮肤id
    public final String skinId;
    //标题
    public final String title;
    //标题图标
    public final String icon;
    //缩略图
    public final String preview;
    //下载链接文件
    public final String skinFile;
    //下载量
    public final String downloads;
    //喜欢量
    public final String likes;
    //分类
    public final String category;

    // each bit of seenFields marks a field that was present in the input
    public SkinRes(int seenFields, String skinId, String title, String icon, String preview, String skinFile, String downloads, String likes, String category) {
        // Bit n matches element index n of the descriptor: id is 1, title 2, icon 4, preview 8,
        // skinfile 16, downloads 32, likes 64 and category 128. The checks run in that order, so
        // the first absent element is the one named. Example: input without likes gives
        // 1+2+4+8+16+32+128 = 191, and 191 & 64 is 0, so the "likes" check throws after the
        // earlier checks pass.
        if ((seenFields & 1) == 0) {
            // Exceptions carry serial names, so "id" here and "skinfile" below stand for the
            // fields skinId and skinFile.
            throw new MissingFieldException("id");
        }
        this.skinId = skinId;
        if ((seenFields & 2) == 0) {
            throw new MissingFieldException("title");
        }
        this.title = title;
        if ((seenFields & 4) == 0) {
            throw new MissingFieldException("icon");
        }
        this.icon = icon;
        if ((seenFields & 8) == 0) {
            throw new MissingFieldException("preview");
        }
        this.preview = preview;
        if ((seenFields & 16) == 0) {
            throw new MissingFieldException("skinfile");
        }
        this.skinFile = skinFile;
        if ((seenFields & 32) == 0) {
            throw new MissingFieldException("downloads");
        }
        this.downloads = downloads;
        if ((seenFields & 64) == 0) {
            throw new MissingFieldException("likes");
        }
        this.likes = likes;
        if ((seenFields & 128) == 0) {
            throw new MissingFieldException("category");
        }
        this.category = category;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkinRes)) {
            return false;
        }
        SkinRes other = (SkinRes) o;
        // Checks all eight field pairs with h.a in declaration order, and && stops at the first
        // pair that fails. A null or non-SkinRes argument never reaches this line, because
        // instanceof is false for both.
        return h.a(skinId, other.skinId) && h.a(title, other.title) && h.a(icon, other.icon)
                && h.a(preview, other.preview) && h.a(skinFile, other.skinFile)
                && h.a(downloads, other.downloads) && h.a(likes, other.likes)
                && h.a(category, other.category);
    }

    @Override
    public int hashCode() {
        // Folds the eight field hashes with a multiply-by-31 step, counting a null field as 0 and
        // letting int overflow wrap. Example: if every field is null the result is 0, and if only
        // category is non-null the result is just category.hashCode().
        int result = skinId != null ? skinId.hashCode() : 0;
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (icon != null ? icon.hashCode() : 0);
        result = result * 31 + (preview != null ? preview.hashCode() : 0);
        result = result * 31 + (skinFile != null ? skinFile.hashCode() : 0);
        result = result * 31 + (downloads != null ? downloads.hashCode() : 0);
        result = result * 31 + (likes != null ? likes.hashCode() : 0);
        result = result * 31 + (category != null ? category.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels use the serial names, so skinId prints as id= and skinFile as skinfile=, and
        // StringBuilder.append prints a null field as null.
        return new StringBuilder("SkinRes(id=").append(skinId)
                .append(", title=").append(title)
                .append(", icon=").append(icon)
                .append(", preview=").append(preview)
                .append(", skinfile=").append(skinFile)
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

        public final KSerializer<SkinRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Maps SkinRes to and from the element indices 0 to 7 defined by $$serialDesc; every read and
     * write goes through those indices rather than through field names.
     */
    public static final class $serializer implements GeneratedSerializer<SkinRes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor $$serialDesc;

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        static {
            // The descriptor is given this same serializer object, so INSTANCE and $$serialDesc
            // refer to each other once the static block finishes.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The final argument 8 is the element count and must equal the number of addElement
            // calls that follow.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.dradevik.master.data.remote.res.SkinRes", serializer, 8);
            // Each call takes the next index, from 0 for id to 7 for category, and false marks the
            // element as not optional. Reordering these lines changes which field each index
            // reaches in deserialize and serialize.
            descriptor.addElement("id", false);
            descriptor.addElement("title", false);
            descriptor.addElement("icon", false);
            descriptor.addElement("preview", false);
            descriptor.addElement("skinfile", false);
            descriptor.addElement("downloads", false);
            descriptor.addElement("likes", false);
            descriptor.addElement("category", false);
            $$serialDesc = descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // There is one StringSerializer per element, listed in descriptor index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public SkinRes deserialize(Decoder decoder) {
            if (decoder != null) {
                SerialDescriptor serialDescriptor = $$serialDesc;
                m.b.a input = new m.b.a(decoder.beginStructure(serialDescriptor));
                // The locals start as null and seenFields starts at 0, so an element that never
                // appears leaves its bit clear and the constructor rejects the result.
                String skinId = null;
                String title = null;
                String icon = null;
                String preview = null;
                String skinFile = null;
                String downloads = null;
                String likes = null;
                String category = null;
                int seenFields = 0;
                // When input.j() returns false, elements arrive in whatever order the index loop
                // yields them; otherwise the else branch reads all eight in fixed index order.
                if (!input.j()) {
                    boolean done = false;
                    while (!done) {
                        // An index of -1 ends the loop. Indices 0 to 7 store a value and set bit 1
                        // << index, and any other index throws UnknownFieldException. A repeated
                        // index overwrites the earlier value, and its bit stays set.
                        int index = input.f(serialDescriptor);
                        switch (index) {
                            case -1:
                                done = true;
                                break;
                            case 0:
                                skinId = input.r(serialDescriptor, 0);
                                seenFields |= 1;
                                break;
                            case 1:
                                title = input.r(serialDescriptor, 1);
                                seenFields |= 2;
                                break;
                            case 2:
                                icon = input.r(serialDescriptor, 2);
                                seenFields |= 4;
                                break;
                            case 3:
                                preview = input.r(serialDescriptor, 3);
                                seenFields |= 8;
                                break;
                            case 4:
                                skinFile = input.r(serialDescriptor, 4);
                                seenFields |= 16;
                                break;
                            case 5:
                                downloads = input.r(serialDescriptor, 5);
                                seenFields |= 32;
                                break;
                            case 6:
                                likes = input.r(serialDescriptor, 6);
                                seenFields |= 64;
                                break;
                            case 7:
                                category = input.r(serialDescriptor, 7);
                                seenFields |= 128;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                } else {
                    skinId = input.r(serialDescriptor, 0);
                    title = input.r(serialDescriptor, 1);
                    icon = input.r(serialDescriptor, 2);
                    preview = input.r(serialDescriptor, 3);
                    skinFile = input.r(serialDescriptor, 4);
                    downloads = input.r(serialDescriptor, 5);
                    likes = input.r(serialDescriptor, 6);
                    category = input.r(serialDescriptor, 7);
                    // Integer.MAX_VALUE has its low 31 bits set, so every constructor check from 1
                    // to 128 passes without tracking each element.
                    seenFields = Integer.MAX_VALUE;
                }
                // This runs once after the last element and before construction, so it has already
                // run when the constructor throws MissingFieldException.
                input.b(serialDescriptor);
                return new SkinRes(seenFields, skinId, title, icon, preview, skinFile, downloads, likes, category);
            }
            // Only a null decoder reaches this line. h.f receives the parameter name, and throw
            // null raises a NullPointerException if h.f returns normally.
            h.f("decoder");
            throw null;
        }

        @Override
        public void serialize(Encoder encoder, SkinRes obj) {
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
                        // Elements are written in index order 0 to 7, the same order the
                        // descriptor declares, so reading the output back yields the same field
                        // mapping.
                        output.q(serialDescriptor, 0, obj.skinId);
                        output.q(serialDescriptor, 1, obj.title);
                        output.q(serialDescriptor, 2, obj.icon);
                        output.q(serialDescriptor, 3, obj.preview);
                        output.q(serialDescriptor, 4, obj.skinFile);
                        output.q(serialDescriptor, 5, obj.downloads);
                        output.q(serialDescriptor, 6, obj.likes);
                        output.q(serialDescriptor, 7, obj.category);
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
        public SkinRes patch(Decoder decoder, SkinRes oldValue) {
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
