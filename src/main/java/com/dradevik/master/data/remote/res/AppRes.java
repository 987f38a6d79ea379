/*
 * Holds one app entry with four string fields and carries its own kotlinx.serialization
 * serializer, which maps those fields to the keys id, app_name, icon_url and link_from_app at
 * indices 0 to 3. The nested $serializer owns one shared descriptor built in a static block.
 * serialize writes the fields in index order, and deserialize reads them either in a fixed order
 * or index by index until -1, recording each key it sees in a bit mask. The constructor that takes
 * that mask throws MissingFieldException for the first absent key, so no instance is built from
 * partial input.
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

public final class AppRes {
    /**
     * Built through the marker constructor with null; its serializer() returns the same singleton
     * as the static serializer() on the next line.
     */
    public static final Companion Companion = new Companion(null);
    public static KSerializer<AppRes> serializer() { return $serializer.INSTANCE; }
    /**
     * appId is written and read under the key "id", not under its Java name; the other three
     * fields use the snake_case keys set in the descriptor.
     */
    public String appId;
    public String appName;
    public String iconUrl;
    public String linkFromApp;

    // Deserialization constructor: each bit of seen marks a field that was present in the input.
    public AppRes(int seen, String appId, String appName, String iconUrl, String linkFromApp) {
        // Checks run in key order, so the first absent key is the one reported: seen = 0b1011 (11)
        // lacks bit 4 and throws MissingFieldException("icon_url"), and seen = 0 throws for "id".
        // Integer.MAX_VALUE passes all four checks.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.appId = appId;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("app_name");
        }
        this.appName = appName;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("icon_url");
        }
        this.iconUrl = iconUrl;
        if ((seen & 8) == 0) {
            throw new MissingFieldException("link_from_app");
        }
        this.linkFromApp = linkFromApp;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true; otherwise the object must be an AppRes and h.a must
        // hold for all four field pairs, checked in index order.
        if (this != o) {
            if (o instanceof AppRes) {
                AppRes res = (AppRes) o;
                if (h.a(appId, res.appId) && h.a(appName, res.appName) && h.a(iconUrl, res.iconUrl)
                        && h.a(linkFromApp, res.linkFromApp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String appId = this.appId;
        // Each step adds the field's hash (0 for null) to the running total and multiplies by 31,
        // so field order matters. Example: appId "a" (hash 97) with the rest null gives 3007, then
        // 93217, then 2,889,727 as the result.
        int result = (appId != null ? appId.hashCode() : 0) * 31;
        String appName = this.appName;
        int result1 = (result + (appName != null ? appName.hashCode() : 0)) * 31;
        String iconUrl = this.iconUrl;
        int result2 = (result1 + (iconUrl != null ? iconUrl.hashCode() : 0)) * 31;
        String linkFromApp = this.linkFromApp;
        return result2 + (linkFromApp != null ? linkFromApp.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels use the wire keys rather than the Java field names, so the output reads
        // AppRes(id=..., app_name=..., icon_url=..., link_from_app=...).
        return new StringBuilder("AppRes(id=").append(appId).append(", app_name=").append(appName).append(", icon_url=")
                .append(iconUrl).append(", link_from_app=").append(linkFromApp).append(")").toString();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}

        public final KSerializer<AppRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AppRes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // The count 4 must match the number of addElement calls, and each call's position is
            // the index used by serialize, deserialize and childSerializers. Passing false marks
            // each element as not optional, in line with the constructor throwing for any absent
            // key.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dradevik.master.data.remote.res.AppRes", INSTANCE, 4);
            desc.addElement("id", false);
            desc.addElement("app_name", false);
            desc.addElement("icon_url", false);
            desc.addElement("link_from_app", false);
            $$serialDesc = desc;
        }

        @Override
        public AppRes patch(Decoder decoder, AppRes res) {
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
        public void serialize(Encoder encoder, AppRes res) {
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
            // Fields are written in descriptor index order 0 to 3, and output.b is called only
            // after the last one.
            output.q(descriptor, 0, res.appId);
            output.q(descriptor, 1, res.appName);
            output.q(descriptor, 2, res.iconUrl);
            output.q(descriptor, 3, res.linkFromApp);
            output.b(descriptor);
        }

        @Override
        public AppRes deserialize(Decoder decoder) {
            String appId = null;
            if (decoder == null) {
                h.f("decoder");
                throw null;
            }
            SerialDescriptor descriptor = $$serialDesc;
            m.b.a input = new m.b.a(decoder.beginStructure(descriptor));
            String appName;
            String iconUrl;
            String linkFromApp;
            int seen;
            // In this branch keys arrive in any order until index -1. A repeated key overwrites
            // the earlier value, and an index outside 0–3 throws UnknownFieldException.
            if (!input.j()) {
                appName = null;
                iconUrl = null;
                linkFromApp = null;
                seen = 0;
                while (true) {
                    // -1 leaves the loop; any other index selects which field to read and which
                    // bit of seen to set.
                    int index = input.f(descriptor);
                    if (index == -1) {
                        break;
                    }
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                linkFromApp = input.r(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            iconUrl = input.r(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        appName = input.r(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    appId = input.r(descriptor, 0);
                    seen |= 1;
                }
            } else {
                // When input.j() returns true, the four fields are read in index order with no
                // index loop, and seen becomes Integer.MAX_VALUE so every bit the constructor
                // checks is set.
                appId = input.r(descriptor, 0);
                appName = input.r(descriptor, 1);
                iconUrl = input.r(descriptor, 2);
                linkFromApp = input.r(descriptor, 3);
                seen = Integer.MAX_VALUE;
            }
            // input.b runs after either branch and before the constructor, so a
            // MissingFieldException from the constructor is raised only after this call.
            input.b(descriptor);
            return new AppRes(seen, appId, appName, iconUrl, linkFromApp);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Position n holds the serializer for element n; all four share the string serializer.
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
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
