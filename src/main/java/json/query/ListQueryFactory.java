/*
 * Singleton function object wrapping a List of JsonQuery in a JsonQuery.ListQuery, with the same
 * body as ListFilterFactory; QueryParser maps the lazily obtained value parser's result through
 * INSTANCE.
 */
package json.query;

import hd.l_2;
import hd.m_2;

import java.util.List;

public final class ListQueryFactory extends l_2 implements gd.l_2 {
    public static final ListQueryFactory INSTANCE = new ListQueryFactory(1, JsonQuery.ListQuery.class, "<init>", "<init>(Ljava/util/List;)V", 0);

    @Override
    public final Object e(Object obj) {
        List<? extends JsonQuery> list = (List) obj;
        m_2.e(list, "p0");
        return new JsonQuery.ListQuery(list);
    }

    public ListQueryFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
