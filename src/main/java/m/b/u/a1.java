package m.b.u;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's SerialClassDescImpl (a plain PluginGeneratedSerialDescriptor) under the
 * name the serializers use.
 */
public class a1 extends t0 {
    public a1(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
