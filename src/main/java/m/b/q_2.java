package m.b;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.UnknownFieldException;

/**
 * kotlinx.serialization's UnknownFieldException under the name the serializers use. The library
 * class is final, so this carries its message and holds it as the cause.
 */
public final class q_2 extends SerializationException {
    public q_2(int index) {
        this(new UnknownFieldException(index));
    }

    private q_2(UnknownFieldException cause) {
        super(cause.getMessage(), cause);
    }
}
