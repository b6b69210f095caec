/*
 * Wraps CharParsers.isNumeric as a function object; QueryParser pairs it with IsKeyAlphaPredicate
 * in an EitherPredicate, letting numeric characters follow the leading letters of a bare key.
 */
package json.query;

import hd.l_2;

import parsing.CharParsers;

public final class IsNumericPredicate extends l_2 implements gd.l_2 {
    public static final IsNumericPredicate INSTANCE = new IsNumericPredicate(1, CharParsers.class, "isNumeric", "isNumeric(C)Z", 1);

    @Override
    public final Object e(Object obj) {
        return CharParsers.isNumeric((Character) obj);
    }

    public IsNumericPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
