/*
 * Each call is passed unchanged to one wrapped CompositeDecoder, with no state of its own; a
 * caller checks j, then reads elements in order or loops on f, reads each element by its type, and
 * ends with b.
 */
package m.b;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerialDescriptor;

/**
 * kotlinx.serialization's CompositeDecoder under the name the serializers use, with the short
 * member names they call; each member hands on to the wrapped decoder.
 */
public final class a {
    private final CompositeDecoder input;

    public a(CompositeDecoder input) {
        this.input = input;
    }

    /**
     * When true, elements may be read in declaration order without asking f for each index.
     */
    public boolean j() {
        return input.decodeSequentially();
    }

    /**
     * Returns the next element's index, or the library's done marker once the structure has no
     * more elements.
     */
    public int f(SerialDescriptor descriptor) {
        return input.decodeElementIndex(descriptor);
    }

    public String r(SerialDescriptor descriptor, int index) {
        return input.decodeStringElement(descriptor, index);
    }

    public int v(SerialDescriptor descriptor, int index) {
        return input.decodeIntElement(descriptor, index);
    }

    public long w(SerialDescriptor descriptor, int index) {
        return input.decodeLongElement(descriptor, index);
    }

    public <T> T d(SerialDescriptor descriptor, int index, DeserializationStrategy<T> loader) {
        return input.decodeSerializableElement(descriptor, index, loader);
    }

    /**
     * Decodes the element into the already read value old rather than building it afresh.
     */
    public <T> T z(SerialDescriptor descriptor, int index, DeserializationStrategy<T> loader, T old) {
        return input.updateSerializableElement(descriptor, index, loader, old);
    }

    /**
     * Belongs after the last element read, closing the structure the wrapped decoder opened.
     */
    public void b(SerialDescriptor descriptor) {
        input.endStructure(descriptor);
    }
}
