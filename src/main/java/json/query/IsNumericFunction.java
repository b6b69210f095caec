/*
 * Wraps CharParsers.isNumeric as a one-argument function object; QueryParser requires one or more
 * characters passing it for the digits of an array index.
 */
package json.query;

import hd.l_2;

import parsing.CharParsers;

public final class IsNumericFunction extends l_2 implements gd.l_2 {
    public static final IsNumericFunction INSTANCE = new IsNumericFunction(1, CharParsers.class, "isNumeric", "isNumeric(C)Z", 1);

    @Override
    public final Object e(Object obj) {
        return CharParsers.isNumeric((Character) obj);
    }

    public IsNumericFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
