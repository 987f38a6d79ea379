package m.b.u;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor under the name the serializers use. */
public class t0 extends PluginGeneratedSerialDescriptor {
    public t0(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void h(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
