/*
 * Middle link of the timeline ordering: it keeps the wrapped comparator's result unless that
 * result is zero, and only then breaks the tie by comparing each event's secondaryKey with
 * ComparisonUtils.compareValues.
 */
package app.timeline.ui;

import ordering.ComparisonUtils;

import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter;

import java.util.Comparator;

public final class SecondaryKeyComparator<T> implements Comparator {
    public final Comparator delegate;

    public SecondaryKeyComparator(StartTimeComparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.delegate.compare(obj, obj2);
        return compare == 0 ? ComparisonUtils.compareValues(((TimelineAdapter.TimelineEvent) obj).secondaryKey, ((TimelineAdapter.TimelineEvent) obj2).secondaryKey) : compare;
    }
}
