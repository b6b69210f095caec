/*
 * Singleton function object that turns one JsonQuery into a JsonQuery.ArrayQuery; QueryParser maps
 * its bracketed argument group through INSTANCE.
 */
package json.query;

import hd.l_2;
import hd.m_2;

public final class ArrayQueryFactory extends l_2 implements gd.l_2 {
    public static final ArrayQueryFactory INSTANCE = new ArrayQueryFactory(1, JsonQuery.ArrayQuery.class, "<init>", "<init>(Lcom/example/core/json/JsonQuery;)V", 0);

    @Override
    public final Object e(Object obj) {
        // The cast throws ClassCastException for anything that is not a JsonQuery.
        JsonQuery jsonQuery = (JsonQuery) obj;
        m_2.e(jsonQuery, "p0");
        return new JsonQuery.ArrayQuery(jsonQuery);
    }

    public ArrayQueryFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
