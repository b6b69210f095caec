package mappers;

import json.query.JsonQuery;

import kotlin.jvm.functions.Function1;

/** Kind 1: the index text read, such as "-2" or "10", as an index step. */
public final class IndexMapper implements Function1<Object, Object> {
    public final int kind;

    public IndexMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        return new JsonQuery.IndexQuery(Integer.parseInt((String) text));
    }
}
