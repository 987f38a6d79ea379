package m.b.u;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * kotlinx.serialization's StringSerializer under the name the serializers use. The library class
 * is final, so this hands each call on to StringSerializer.INSTANCE.
 */
public final class f1 implements KSerializer<String> {
    public static final f1 b = new f1();

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public String deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        StringSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public String patch(Decoder decoder, String old) {
        return StringSerializer.INSTANCE.patch(decoder, old);
    }
}
