/*
 * Character test for key letters: true for whatever CharParsers.isAlpha accepts, plus '_' and '-';
 * QueryParser requires a run of these at the start of a bare key.
 */
package json.query;

import hd.l_2;

import parsing.CharParsers;

public final class IsKeyAlphaFunction extends l_2 implements gd.l_2 {
    public static final IsKeyAlphaFunction INSTANCE = new IsKeyAlphaFunction(1, QueryChars.class, "isKeyAlpha", "isKeyAlpha(C)Z", 1);

    @Override
    public final Object e(Object obj) {
        // Unboxing a null argument throws NullPointerException.
        char charValue = (Character) obj;
        return CharParsers.isAlpha(charValue) || charValue == '_' || charValue == '-';
    }

    public IsKeyAlphaFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
