package unnamed;

import kotlinx.serialization.SerialDescriptor;

import m.b.v.m_2;
import m.b.v.o_2;
import m.b.v.q_2;
import m.b.v.t_2;

/**
 * Supplies one of five fixed descriptor values chosen by kind. The five shared instances cover
 * kinds 0 to 4.
 */
final public class SerialDescriptorFactory extends q.p.c.i implements q.p.b.a<SerialDescriptor> {
    public static final SerialDescriptorFactory FACTORY_0;
    public static final SerialDescriptorFactory FACTORY_1;
    public static final SerialDescriptorFactory FACTORY_2;
    public static final SerialDescriptorFactory FACTORY_3;
    public static final SerialDescriptorFactory FACTORY_4;
    public final int kind;
    public SerialDescriptorFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kinds 0 to 4 map to t_2, o_2, m_2, q_2 and c in that order. Any other kind, possible
        // through the public constructor, throws a NullPointerException.
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            throw null;
                        }
                        m.b.v.c descriptor = m.b.v.c.b_3;
                        return m.b.v.c.a;
                    }
                    q_2 descriptor2 = q_2.b_3;
                    return q_2.a;
                }
                m_2 descriptor3 = m_2.b_3;
                return m_2.a_3;
            }
            o_2 descriptor5 = o_2.b_3;
            return o_2.a;
        }
        t_2 descriptor10 = t_2.b_3;
        return t_2.a_3;
    }

    static {
        FACTORY_0 = new SerialDescriptorFactory(0);
        FACTORY_1 = new SerialDescriptorFactory(1);
        FACTORY_2 = new SerialDescriptorFactory(2);
        FACTORY_3 = new SerialDescriptorFactory(3);
        FACTORY_4 = new SerialDescriptorFactory(4);
    }
}
