/*
 * Singleton function object that wraps a List of JsonQuery in a JsonQuery.ListQuery; QueryParser
 * maps the whole parsed path, first element plus following steps, through INSTANCE to build
 * pathParser.
 */
package json.query;

import hd.l_2;
import hd.m_2;

import java.util.List;

public final class ListFilterFactory extends l_2 implements gd.l_2 {
    public static final ListFilterFactory INSTANCE = new ListFilterFactory(1, JsonQuery.ListQuery.class, "<init>", "<init>(Ljava/util/List;)V", 0);

    @Override
    public final Object e(Object obj) {
        List<? extends JsonQuery> list = (List) obj;
        m_2.e(list, "p0");
        return new JsonQuery.ListQuery(list);
    }

    public ListFilterFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
