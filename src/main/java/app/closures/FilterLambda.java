/*
 * Supplies three stateless single-argument bodies chosen by kind. Kind 0 adds a semantics entry,
 * and kind 1 folds a parsed expression list into one filtering predicate. Any other kind returns
 * an image state's drawable.
 */
package app.closures;

import com.allevan.lorroren.filtering.FilteringPredicate;

import app.imageservice.ImageState;

import java.util.Iterator;
import java.util.List;

/**
 * Multi-purpose function object; {@code kind} selects which body runs.
 */
public final class FilterLambda implements gd.l_2 {

    /**
     * 0 and 1 select the semantics and fold bodies; any other value returns the drawable.
     */
    public final int kind;

    public FilterLambda(int kind){this.kind = kind; }

    @Override
    public final Object e(Object p1) {
        switch(this.kind){
        case 0: {
            D0.B it = (D0.B)p1;
            hd.m_2.e(it, "$this$semantics");
            od.k_2<Object>[] properties = D0.y_2.a;
            D0.A_2 key = D0.t_2.n;
            kotlin.Unit unit = Tc.D_2.a;
            // Sets semantics key D0.t_2.n to Unit, so the entry marks the node without carrying
            // data.
            it.d(key, unit);
            return unit;
        }
        case 1: {
            List expressions = (List)p1;
            hd.m_2.e(expressions, "expressions");
            // Folds [first, (operator, predicate), ...] into nested logic predicates
            FilteringPredicate fp = (FilteringPredicate)((Tc.m_2) Uc.w_2.f0(expressions)).w;
            for (Iterator it = Uc.w_2.a0(expressions, 1).iterator(); it.hasNext();) {
                Tc.m_2 pair = (Tc.m_2) it.next();
                FilteringPredicate.Operator operator = (FilteringPredicate.Operator) pair.v;
                FilteringPredicate filteringPredicate = (FilteringPredicate) pair.w;
                // Operators group left to right: for [(_, p1), (op1, p2), (op2, p3)] the result is
                // Logic(Logic(p1, op1, p2), op2, p3).
                fp = new FilteringPredicate.Logic(fp, operator, filteringPredicate);
            }
            return fp;
        }
        default: {
            ImageState it = (ImageState)p1;
            hd.m_2.e(it, "it");
            return it.drawable;
        }
        }
    }
}
