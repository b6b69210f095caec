// Stand-in name for kotlin-reflect's lambda that loads a deserialized property's constant, as
// veldenia/ServiceLookup's merged lambda builds it: the stand-in reads no metadata, so the
// property has no constant.
package je;

import kotlin.jvm.functions.Function0;

public final class A_2 implements Function0<Object> {
    public final C_2 deserializer;
    public final Rd.m_2 proto;
    public final le.p_2 property;

    public A_2(C_2 deserializer, Rd.m_2 proto, le.p_2 property) {
        this.deserializer = deserializer;
        this.proto = proto;
        this.property = property;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
