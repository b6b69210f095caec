/*
 * Adapts a FilteringPredicate.Tag.Result into a java.util.function.Predicate that matches tag
 * lists containing the result's id.
 */
package app.interests;

import com.allevan.lorroren.filtering.FilteringPredicate;

import hd.m_2;

import java.util.List;
import java.util.function.Predicate;

public final class TagPredicate implements Predicate {

    public final FilteringPredicate.Tag.Result result;

    public TagPredicate(FilteringPredicate.Tag.Result result)
    {
        this.result = result;
    }

    @Override
    public final boolean test(Object value)
    {
        // The tested value must be a List, or this throws ClassCastException; matching uses the
        // list's contains, so the id's equals decides.
        List tags = (List) value;
        FilteringPredicate.Tag.Result.Companion companion = FilteringPredicate.Tag.Result.Companion;
        FilteringPredicate.Tag.Result result = this.result;
        m_2.e(result, "this$0");
        m_2.e(tags, "it");
        return tags.contains(result.id);
    }
}
