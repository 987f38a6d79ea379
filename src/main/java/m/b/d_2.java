package m.b;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;

/**
 * kotlinx.serialization's MissingFieldException under the name the serializers use. The library
 * class is final, so this carries its message and holds it as the cause.
 */
public final class d_2 extends SerializationException {
    public d_2(String fieldName) {
        this(new MissingFieldException(fieldName));
    }

    private d_2(MissingFieldException cause) {
        super(cause.getMessage(), cause);
    }
}
