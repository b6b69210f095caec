package parsing;

import kotlin.jvm.functions.Function1;

/** Gives the same value for whatever was read (kind 0). */
public final class ConstantMapper implements Function1<Object, Object> {
    public final Object value;
    public final int kind;

    public ConstantMapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object read) {
        return value;
    }
}
