package json.query;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: folds a condition's (operator, operand) pairs into one query, left to right with no
 * precedence: (_, a), (==, b), (&&, c) gives ((a == b) && c). The first pair's operator is never
 * read.
 */
public final class ConditionCombiner implements Function1<Object, Object> {
    public final int kind;

    public ConditionCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pairs) {
        List<Pair<JsonQuery.Operator, JsonQuery>> list = (List<Pair<JsonQuery.Operator, JsonQuery>>) pairs;
        JsonQuery query = list.get(0).getSecond();
        for (Pair<JsonQuery.Operator, JsonQuery> pair : list.subList(1, list.size())) {
            query = new JsonQuery.BinaryQuery(query, pair.getFirst(), pair.getSecond());
        }
        return query;
    }
}
