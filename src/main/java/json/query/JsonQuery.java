package json.query;

import java.util.ArrayList;
import java.util.List;

import jsonutil.PrimitiveChecks;
import jsonvalues.PrimitiveValues;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * A parsed query: the steps, selectors and operators that QueryParser's grammar builds. A query
 * runs against a JSON value and gives a JSON value; a path runs its steps in turn, each on what
 * the one before gave. What a step can't read gives null.
 */
public abstract class JsonQuery {

    /** Runs the query against the input. */
    public abstract JsonElement eval(JsonElement input);

    /** Reduces a result to a boolean: null, false, 0, "" and empty arrays and objects are false. */
    public static boolean isTruthy(JsonElement value) {
        if (value instanceof JsonNull) {
            return false;
        }
        if (value instanceof JsonArray) {
            return !((JsonArray) value).isEmpty();
        }
        if (value instanceof JsonObject) {
            return !((JsonObject) value).isEmpty();
        }
        JsonPrimitive primitive = (JsonPrimitive) value;
        if (primitive.isString()) {
            return !primitive.getContent().isEmpty();
        }
        if (PrimitiveChecks.isBoolean(primitive)) {
            return PrimitiveValues.booleanValue(primitive);
        }
        return !PrimitiveChecks.isNumber(primitive) || JsonElementKt.getDouble(primitive) != 0.0;
    }

    static JsonElement bool(boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** An index step: the element at the index of an array, counted from the end when negative. */
    public static final class IndexQuery extends JsonQuery {
        public final int index;

        public IndexQuery(int index) {
            this.index = index;
        }

        @Override
        public JsonElement eval(JsonElement input) {
            if (!(input instanceof JsonArray)) {
                return JsonNull.INSTANCE;
            }
            JsonArray array = (JsonArray) input;
            int at = index < 0 ? array.size() + index : index;
            return at >= 0 && at < array.size() ? array.get(at) : JsonNull.INSTANCE;
        }
    }

    /** Two operands joined by an operator; ConditionCombiner folds a condition into these. */
    public static final class BinaryQuery extends JsonQuery {
        public final JsonQuery left;
        public final Operator operator;
        public final JsonQuery right;

        public BinaryQuery(JsonQuery left, Operator operator, JsonQuery right) {
            this.left = left;
            this.operator = operator;
            this.right = right;
        }

        @Override
        public JsonElement eval(JsonElement input) {
            return operator.apply(left.eval(input), right, input);
        }
    }

    /** A bracketed argument: the query that selects inside an array. */
    public static final class ArrayQuery extends JsonQuery {
        public final JsonQuery query;

        public ArrayQuery(JsonQuery query) {
            this.query = query;
        }

        /** Keeps the elements of an array for which the query holds. */
        @Override
        public JsonElement eval(JsonElement input) {
            if (!(input instanceof JsonArray)) {
                return isTruthy(query.eval(input)) ? input : JsonNull.INSTANCE;
            }
            List<JsonElement> kept = new ArrayList<>();
            for (JsonElement element : (JsonArray) input) {
                if (isTruthy(query.eval(element))) {
                    kept.add(element);
                }
            }
            return new JsonArray(kept);
        }
    }

    /** A sequence of queries, such as a path's selector and its steps. */
    public static final class ListQuery extends JsonQuery {
        public final List<? extends JsonQuery> queries;

        public ListQuery(List<? extends JsonQuery> queries) {
            this.queries = queries;
        }

        @Override
        public JsonElement eval(JsonElement input) {
            JsonElement value = input;
            for (JsonQuery query : queries) {
                value = query.eval(value);
            }
            return value;
        }
    }

    public static final class NotQuery extends JsonQuery {
        public final JsonQuery query;

        public NotQuery(JsonQuery query) {
            this.query = query;
        }

        @Override
        public JsonElement eval(JsonElement input) {
            return bool(!isTruthy(query.eval(input)));
        }
    }

    /** A key name. */
    public static final class StringQuery extends JsonQuery {
        public final String key;

        public StringQuery(String key) {
            this.key = key;
        }

        /** The object's field of that name. */
        @Override
        public JsonElement eval(JsonElement input) {
            JsonElement value = input instanceof JsonObject ? ((JsonObject) input).get(key) : null;
            return value != null ? value : JsonNull.INSTANCE;
        }
    }

    /** A JSON literal. */
    public static final class JsonElementQuery extends JsonQuery {
        public final JsonElement json;

        public JsonElementQuery(JsonElement json) {
            this.json = json;
        }

        @Override
        public JsonElement eval(JsonElement input) {
            return json;
        }
    }

    /** '#': the size of an array or object, or the length of a string. */
    public static final class Hash extends JsonQuery {
        public static final Hash INSTANCE = new Hash();

        @Override
        public JsonElement eval(JsonElement input) {
            if (input instanceof JsonArray) {
                return JsonElementKt.JsonPrimitive(((JsonArray) input).size());
            }
            if (input instanceof JsonObject) {
                return JsonElementKt.JsonPrimitive(((JsonObject) input).size());
            }
            if (input instanceof JsonPrimitive && ((JsonPrimitive) input).isString()) {
                return JsonElementKt.JsonPrimitive(((JsonPrimitive) input).getContent().length());
            }
            return JsonNull.INSTANCE;
        }
    }

    /** '^': the first element of an array. */
    public static final class Caret extends JsonQuery {
        public static final Caret INSTANCE = new Caret();

        @Override
        public JsonElement eval(JsonElement input) {
            return new IndexQuery(0).eval(input);
        }
    }

    /** '~': the names of an object's fields, as an array of strings. */
    public static final class Tilde extends JsonQuery {
        public static final Tilde INSTANCE = new Tilde();

        @Override
        public JsonElement eval(JsonElement input) {
            if (!(input instanceof JsonObject)) {
                return JsonNull.INSTANCE;
            }
            List<JsonElement> keys = new ArrayList<>();
            for (String key : ((JsonObject) input).keySet()) {
                keys.add(JsonElementKt.JsonPrimitive(key));
            }
            return new JsonArray(keys);
        }
    }

    /** '$': the last element of an array. */
    public static final class Dollar extends JsonQuery {
        public static final Dollar INSTANCE = new Dollar();

        @Override
        public JsonElement eval(JsonElement input) {
            return new IndexQuery(-1).eval(input);
        }
    }

    /** '.': the value itself. */
    public static final class Dot extends JsonQuery {
        public static final Dot INSTANCE = new Dot();

        @Override
        public JsonElement eval(JsonElement input) {
            return input;
        }
    }

    /** The operators between operands, each one shared instance. */
    public abstract static class Operator extends JsonQuery {
        public static final NotTypeEquals NOTYPEQ = new NotTypeEquals();
        public static final TypeEquals TYPEQ = new TypeEquals();
        public static final Equals EQ = new Equals();
        public static final NotEquals NE = new NotEquals();
        public static final GreaterOrEquals GTE = new GreaterOrEquals();
        public static final LessOrEquals LTE = new LessOrEquals();
        public static final Greater GT = new Greater();
        public static final Less LT = new Less();
        public static final Map MAP = new Map();
        public static final And AND = new And();
        public static final Or OR = new Or();

        /** The result of the operator on the left value and the right operand, run on input. */
        public abstract JsonElement apply(JsonElement left, JsonQuery right, JsonElement input);

        /** An operator is no step of its own: it gives its input. */
        @Override
        public JsonElement eval(JsonElement input) {
            return input;
        }

        /** Primitives are equal when they order equal (1 == 1.0); others when their JSON is. */
        static boolean same(JsonElement left, JsonElement right) {
            if (left instanceof JsonPrimitive && right instanceof JsonPrimitive) {
                return new JsonValue(left).compareTo(new JsonValue(right)) == 0;
            }
            return left.equals(right);
        }

        static JsonElement map(JsonElement left, JsonQuery right) {
            if (!(left instanceof JsonArray)) {
                return right.eval(left);
            }
            List<JsonElement> mapped = new ArrayList<>();
            for (JsonElement element : (JsonArray) left) {
                mapped.add(right.eval(element));
            }
            return new JsonArray(mapped);
        }

        public static final class NotTypeEquals extends Operator {
            @Override
            public JsonElement apply(JsonElement left, JsonQuery right, JsonElement input) {
                return bool(JsonTypes.rank(left) != JsonTypes.rank(right.eval(input)));
            }
        }

        public static final class TypeEquals extends Operator {
            @Override
            public JsonElement apply(JsonElement left, JsonQuery right, JsonElement input) {
                return bool(JsonTypes.rank(left) == JsonTypes.rank(right.eval(input)));
            }
        }

        public static final class Equals extends Operator {
            @Override
            public JsonElement apply(JsonElement left, JsonQuery right, JsonElement input) {
                return bool(same(left, right.eval(input)));
            }
        }

        public static final class NotEquals extends Operator {
            @Override
            public JsonElement apply(JsonElement left, JsonQuery right, JsonElement input) {
                return bool(!same(left, right.eval(input)));
            }
        }

        public static final class GreaterOrEquals extends Operator {
            @Override
            public JsonElement apply(JsonElement left, JsonQuery right, JsonElement input) {
                return bool(new JsonValue(left).compareTo(new JsonValue(right.eval(input))) >= 0);
            }
        }

        public static final class LessOrEquals extends Operator {
            @Override
            public JsonElement apply(JsonElement left, JsonQuery right, JsonElement input) {
                return bool(new JsonValue(left).compareTo(new JsonValue(right.eval(input))) <= 0);
            }
        }

        public static final class Greater extends Operator {
            @Override
            public JsonElement apply(JsonElement left, JsonQuery right, JsonElement input) {
                return bool(new JsonValue(left).compareTo(new JsonValue(right.eval(input))) > 0);
            }
        }

        public static final class Less extends Operator {
            @Override
            public JsonElement apply(JsonElement left, JsonQuery right, JsonElement input) {
                return bool(new JsonValue(left).compareTo(new JsonValue(right.eval(input))) < 0);
            }
        }

        /** '@': the right operand run on each element of the left array (or on the left value). */
        public static final class Map extends Operator {
            @Override
            public JsonElement apply(JsonElement left, JsonQuery right, JsonElement input) {
                return map(left, right);
            }
        }

        public static final class And extends Operator {
            @Override
            public JsonElement apply(JsonElement left, JsonQuery right, JsonElement input) {
                return bool(isTruthy(left) && isTruthy(right.eval(input)));
            }
        }

        public static final class Or extends Operator {
            @Override
            public JsonElement apply(JsonElement left, JsonQuery right, JsonElement input) {
                return bool(isTruthy(left) || isTruthy(right.eval(input)));
            }
        }
    }
}
