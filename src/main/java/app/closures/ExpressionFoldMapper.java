/*
 * A single-argument function picked by classId. It can act as a no-op that only rejects null, a
 * semantics block that registers an onClick entry, a formatter for one JSON object entry, or a
 * fold that turns a list of operator and query pairs into one left-nested query. Cases 0, 1 and 2
 * return inside the switch. Every other selector passes through the empty default and runs the
 * fold after it.
 */
package app.closures;

import app.semantics.SemanticsActions;
import app.semantics.SemanticsPropertyKey;
import app.semantics.SemanticsPropertyReceiver;
import app.semantics.SemanticsProperties;
import app.jsontext.JsonPrinter;
import qualifiers.DefaultQualifier;
import Tc.m_2;
import collections.CollectionUtils;
import json.query.JsonQuery;
import json.query.JsonQuery.BinaryQuery;
import json.query.JsonQuery.Operator;
import app.reflect.KProperty;

import app.functions.Function1;
import app.intrinsics.Checks;

import kotlinx.serialization.json.JsonElement;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ExpressionFoldMapper
implements Function1 {
    public final int classId;

    public ExpressionFoldMapper(int n) {
        this.classId = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.classId) {
            case 0: {
                // Accepts any non-null value and ignores it.
                Checks.checkNotNullParameter(object, "it");
                return DefaultQualifier.INSTANCE;
            }
            case 1: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)object;
                Checks.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                KProperty<Object>[] kPropertyArray = SemanticsProperties.$$delegatedProperties;
                SemanticsPropertyKey semanticsPropertyKey = SemanticsActions.onClick;
                DefaultQualifier defaultQualifier = DefaultQualifier.INSTANCE;
                // The unit instance is stored as the value under the onClick key and is also
                // returned.
                semanticsPropertyReceiver.set(semanticsPropertyKey, defaultQualifier);
                return defaultQualifier;
            }
            case 2: {
                Map.Entry entry = (Map.Entry)object;
                Checks.checkNotNullParameter(entry, "<destruct>");
                String string = (String)entry.getKey();
                JsonElement jsonElement = (JsonElement)entry.getValue();
                StringBuilder stringBuilder = new StringBuilder();
                // JsonPrinter writes the key quoted, then a colon and the element's own toString
                // are appended. Key a with element 1 gives "a":1, with no spaces.
                JsonPrinter.printQuoted(string, stringBuilder);
                String string2 = stringBuilder.append(':').append(jsonElement).toString();
                Checks.checkNotNullExpressionValue(
                    string2,
                    "toString(...)"
                );
                return string2;
            }
            default: 
        }
        // Left-fold the (operator, expression) pairs into one expression
        List list = (List)object;
        Checks.checkNotNullParameter(list, "expressions");
        // The first pair supplies only its query as the starting value, and its operator is never
        // read.
        JsonQuery expression = (JsonQuery)((m_2)CollectionUtils.first(list)).second;
        Iterable iterable = CollectionUtils.drop((Iterable)list, 1);
        Object object2 = expression;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            m_2 pair = (m_2)iterator.next();
            Operator operator = (Operator)pair.first;
            JsonQuery expression2 = (JsonQuery)pair.second;
            // Each step wraps the result so far as the left operand. Pairs (x, a), (+, b), (*, c)
            // give ((a + b) * c), so grouping runs strictly left to right with no operator
            // precedence.
            object2 = new BinaryQuery((JsonQuery)object2, operator, expression2);
        }
        return object2;
    }
}
