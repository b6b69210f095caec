package json.query;

import java.util.List;

import kotlinx.serialization.json.JsonElement;

/**
 * A parsed query: the steps, selectors and operators that QueryParser's grammar builds.
 */
public abstract class JsonQuery {

    /** A bracketed argument: the query that selects inside an array. */
    public static final class ArrayQuery extends JsonQuery {
        public final JsonQuery query;

        public ArrayQuery(JsonQuery query) {
            this.query = query;
        }
    }

    /** A sequence of queries, such as a path's selector and its steps. */
    public static final class ListQuery extends JsonQuery {
        public final List<? extends JsonQuery> queries;

        public ListQuery(List<? extends JsonQuery> queries) {
            this.queries = queries;
        }
    }

    public static final class NotQuery extends JsonQuery {
        public final JsonQuery query;

        public NotQuery(JsonQuery query) {
            this.query = query;
        }
    }

    /** A key name. */
    public static final class StringQuery extends JsonQuery {
        public final String key;

        public StringQuery(String key) {
            this.key = key;
        }
    }

    /** A JSON literal. */
    public static final class JsonElementQuery extends JsonQuery {
        public final JsonElement json;

        public JsonElementQuery(JsonElement json) {
            this.json = json;
        }
    }

    public static final class Hash extends JsonQuery {
        public static final Hash INSTANCE = new Hash();
    }

    public static final class Caret extends JsonQuery {
        public static final Caret INSTANCE = new Caret();
    }

    public static final class Tilde extends JsonQuery {
        public static final Tilde INSTANCE = new Tilde();
    }

    public static final class Dollar extends JsonQuery {
        public static final Dollar INSTANCE = new Dollar();
    }

    public static final class Dot extends JsonQuery {
        public static final Dot INSTANCE = new Dot();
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

        public static final class NotTypeEquals extends Operator {
        }

        public static final class TypeEquals extends Operator {
        }

        public static final class Equals extends Operator {
        }

        public static final class NotEquals extends Operator {
        }

        public static final class GreaterOrEquals extends Operator {
        }

        public static final class LessOrEquals extends Operator {
        }

        public static final class Greater extends Operator {
        }

        public static final class Less extends Operator {
        }

        public static final class Map extends Operator {
        }

        public static final class And extends Operator {
        }

        public static final class Or extends Operator {
        }
    }
}
