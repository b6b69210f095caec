/*
 * Singleton function object that wraps a parsed JsonElement in a JsonQuery.JsonElementQuery;
 * QueryParser applies it through Combinators.transform to JsonParsers.jsonValue, so a JSON literal
 * at the start of a path becomes a query node.
 */
package json.query;

import hd.l_2;
import hd.m_2;

import kotlinx.serialization.json.JsonElement;

public final class JsonElementQueryFactory extends l_2 implements gd.l_2 {
    public static final JsonElementQueryFactory INSTANCE = new JsonElementQueryFactory(1, JsonQuery.JsonElementQuery.class, "<init>", "<init>(Lkotlinx/serialization/json/JsonElement;)V", 0);

    @Override
    public final Object e(Object obj) {
        JsonElement jsonElement = (JsonElement) obj;
        m_2.e(jsonElement, "p0");
        return new JsonQuery.JsonElementQuery(jsonElement);
    }

    public JsonElementQueryFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
