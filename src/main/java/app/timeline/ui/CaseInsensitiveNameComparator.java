/*
 * Last link of a three-step ordering for timeline events: it asks the wrapped comparator first
 * and, only on a tie, compares the events' names lowercased with Locale.ROOT so letter case never
 * decides, e.g. Lunch and lunch compare equal.
 */
package app.timeline.ui;

import ordering.ComparisonUtils;

import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter;

import runtime.Checks;

import java.util.Comparator;
import java.util.Locale;

public final class CaseInsensitiveNameComparator<T> implements Comparator {
    public final Comparator delegate;

    public CaseInsensitiveNameComparator(SecondaryKeyComparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.delegate.compare(obj, obj2);
        if (compare == 0) {
            String name = ((TimelineAdapter.TimelineEvent) obj).name;
            String str = null;
            String str2;
            // A null name stays null instead of being lowercased, and both values, null or not,
            // are handed to ComparisonUtils.compareValues.
            if (name != null) {
                str2 = name.toLowerCase(Locale.ROOT);
                Checks.checkValueNotNull(str2, "toLowerCase(...)");
            } else {
                str2 = null;
            }
            String name2 = ((TimelineAdapter.TimelineEvent) obj2).name;
            if (name2 != null) {
                str = name2.toLowerCase(Locale.ROOT);
                Checks.checkValueNotNull(str, "toLowerCase(...)");
            }
            compare = ComparisonUtils.compareValues(str2, str);
        }
        return compare;
    }
}
