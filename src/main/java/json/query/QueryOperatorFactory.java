/*
 * Singleton function object that wraps one JsonQuery in a JsonQuery.NotQuery; QueryParser applies
 * it to the operand after a '!' to build negationParser.
 */
package json.query;

import hd.l_2;
import hd.m_2;

public final class QueryOperatorFactory extends l_2 implements gd.l_2 {
    public static final QueryOperatorFactory INSTANCE = new QueryOperatorFactory(1, JsonQuery.NotQuery.class, "<init>", "<init>(Lcom/example/core/json/JsonQuery;)V", 0);

    @Override
    public final Object e(Object obj) {
        // Input that is not a JsonQuery fails at this cast with ClassCastException.
        JsonQuery jsonQuery = (JsonQuery) obj;
        m_2.e(jsonQuery, "p0");
        return new JsonQuery.NotQuery(jsonQuery);
    }

    public QueryOperatorFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
