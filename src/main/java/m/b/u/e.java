package m.b.u;

import java.util.List;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * kotlinx.serialization's ArrayListSerializer under the name the serializers use. The library
 * class is final, so this hands each call on to one.
 */
@SuppressWarnings("unchecked")
public final class e<E> implements KSerializer<List<E>> {
    private final ArrayListSerializer<E> list;

    public e(KSerializer<E> elementSerializer) {
        list = new ArrayListSerializer<>(elementSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return (List<E>) list.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        list.serialize(encoder, value);
    }

    @Override
    public List<E> patch(Decoder decoder, List<E> old) {
        return (List<E>) list.patch(decoder, old);
    }
}
