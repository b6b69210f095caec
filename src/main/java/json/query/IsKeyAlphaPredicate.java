/*
 * Same key-letter test as IsKeyAlphaFunction, accepting CharParsers.isAlpha characters, '_' and
 * '-'; QueryParser combines it with IsNumericPredicate to accept the trailing characters of a bare
 * key.
 */
package json.query;

import hd.l_2;

import parsing.CharParsers;

public final class IsKeyAlphaPredicate extends l_2 implements gd.l_2 {
    public static final IsKeyAlphaPredicate INSTANCE = new IsKeyAlphaPredicate(1, QueryChars.class, "isKeyAlpha", "isKeyAlpha(C)Z", 1);

    @Override
    public final Object e(Object obj) {
        char charValue = (Character) obj;
        return CharParsers.isAlpha(charValue) || charValue == '_' || charValue == '-';
    }

    public IsKeyAlphaPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
