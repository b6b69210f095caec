/*
 * First link of the timeline ordering: it extracts startTime from both events and lets the wrapped
 * ValueComparator decide, so both arguments must be TimelineAdapter.TimelineEvent instances or the
 * cast fails.
 */
package app.timeline.ui;

import ordering.ValueComparator;

import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter;

import java.util.Comparator;

public final class StartTimeComparator<T> implements Comparator {
    public final Comparator delegate;

    public StartTimeComparator(ValueComparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.delegate.compare(((TimelineAdapter.TimelineEvent) obj).startTime, ((TimelineAdapter.TimelineEvent) obj2).startTime);
    }
}
