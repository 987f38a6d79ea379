package m.b.u;

import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx.serialization's GeneratedSerializer under the name the serializers use. */
public interface u_2<T> extends GeneratedSerializer<T> {
}
