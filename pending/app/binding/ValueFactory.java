/*
 * Implements a_2 so that its no-argument a() returns one of five values, chosen by the kind fixed
 * at construction. The values are a new JsonFactory, q_2.a, a combination that c_2 builds from an
 * AND-operator token and the ConditionTokens tokens and maps through ExpressionMapper(3), the
 * default primary palette color, or an AnalyticsKeyCompanion for "screen_name".
 */
package app.binding;

import Ab.c_2;
import Ab.w_2;

import Se.q_2;

import analytics.AnalyticsKeyCompanion;

import closures.ExpressionMapper;

import com.allevan.lorroren.color.BaseColors;

import conditions.ConditionTokens;
import conditions.Operator;

import gd.a_2;

import kotlinx.serialization.json.JsonNull;

public final class ValueFactory implements a_2 {
    public final int kind;

    public ValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        switch (i) {
            case 0:
                return new JsonFactory();
            case 1:
                JsonNull jsonNull = JsonNull.INSTANCE;
                return q_2.a;
            case 2:
                w_2 andToken = new w_2<>(Operator.AND);
                w_2 separatorToken = ConditionTokens.separatorToken;
                return c_2.b(c_2.i(andToken, separatorToken), c_2.e(c_2.i(ConditionTokens.leadingToken, separatorToken))).b(new ExpressionMapper(3));
            case 3:
                BaseColors.Companion.getClass();
                return BaseColors.Companion.defaults().palette.primary;
            // Any kind outside 0 to 3, negatives included, falls here.
            default:
                return new AnalyticsKeyCompanion("screen_name");
        }
    }
}
