/*
 * Builds, on each call, the serial descriptor of one JSON element serializer, chosen by the kind
 * fixed at construction. The five static instances cover the five kinds. Any of them can be passed
 * where a Function0 returning a SerialDescriptor is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.SerialDescriptor;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonLiteralSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

final public class SerialDescriptorFactory extends Lambda<SerialDescriptor> implements Function0<SerialDescriptor> {
    /**
     * FACTORY_0 to FACTORY_4 hold kinds 0 to 4, so for example FACTORY_3.invoke() returns the
     * object serializer's descriptor.
     */
    public static final SerialDescriptorFactory FACTORY_0;
    public static final SerialDescriptorFactory FACTORY_1;
    public static final SerialDescriptorFactory FACTORY_2;
    public static final SerialDescriptorFactory FACTORY_3;
    public static final SerialDescriptorFactory FACTORY_4;
    public final int kind;
    public SerialDescriptorFactory(int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
    }

    @Override
    public final SerialDescriptor invoke() {
        // Kinds 0 to 4: primitive, null, literal, object and array, in that order. Any other kind, possible
        // through the public constructor, throws a NullPointerException.
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            throw null;
                        }
                        // Each call reads the descriptor from the serializer's singleton again
                        // instead of caching it in this object.
                        return JsonArraySerializer.INSTANCE.getDescriptor();
                    }
                    return JsonObjectSerializer.INSTANCE.getDescriptor();
                }
                return JsonLiteralSerializer.INSTANCE.getDescriptor();
            }
            return JsonNullSerializer.INSTANCE.getDescriptor();
        }
        return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
    }

    static {
        // The instances are created once during class initialisation, so every caller shares the
        // same five objects.
        FACTORY_0 = new SerialDescriptorFactory(0);
        FACTORY_1 = new SerialDescriptorFactory(1);
        FACTORY_2 = new SerialDescriptorFactory(2);
        FACTORY_3 = new SerialDescriptorFactory(3);
        FACTORY_4 = new SerialDescriptorFactory(4);
    }
}
