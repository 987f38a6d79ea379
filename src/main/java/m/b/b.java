/*
 * Each call is passed unchanged to one wrapped CompositeEncoder, with no state of its own; a
 * serializer writes every element with its index by type, then closes the structure with b.
 */
package m.b;

import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.SerializationStrategy;

/**
 * kotlinx.serialization's CompositeEncoder under the name the serializers use, with the short
 * member names they call; each member hands on to the wrapped encoder.
 */
public final class b {
    private final CompositeEncoder output;

    public b(CompositeEncoder output) {
        this.output = output;
    }

    public void q(SerialDescriptor descriptor, int index, String value) {
        output.encodeStringElement(descriptor, index, value);
    }

    public void e(SerialDescriptor descriptor, int index, int value) {
        output.encodeIntElement(descriptor, index, value);
    }

    public void w(SerialDescriptor descriptor, int index, long value) {
        output.encodeLongElement(descriptor, index, value);
    }

    /**
     * The saver may be declared for a supertype of T, so one serializer can write any subtype
     * value.
     */
    public <T> void f(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> saver, T value) {
        output.encodeSerializableElement(descriptor, index, saver, value);
    }

    /**
     * Belongs after the last element written; elements written afterwards fall outside the closed
     * structure.
     */
    public void b(SerialDescriptor descriptor) {
        output.endStructure(descriptor);
    }
}
