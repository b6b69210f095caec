/*
 * Singleton function object that wraps a String in a JsonQuery.StringQuery; QueryParser maps each
 * key name, quoted literal or bare letters, through INSTANCE.
 */
package json.query;

import hd.l_2;
import hd.m_2;

public final class StringQueryFactory extends l_2 implements gd.l_2 {
    public static final StringQueryFactory INSTANCE = new StringQueryFactory(1, JsonQuery.StringQuery.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

    @Override
    public final Object e(Object obj) {
        String str = (String) obj;
        m_2.e(str, "p0");
        return new JsonQuery.StringQuery(str);
    }

    public StringQueryFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
