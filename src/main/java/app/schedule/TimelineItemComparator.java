/*
 * Orders timeline events by their startTime. Arguments of any other type fail the cast.
 */
package app.schedule;

import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter;

import java.util.Comparator;

public final class TimelineItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return A6.f_2.e(((TimelineAdapter.TimelineEvent) o1).startTime, ((TimelineAdapter.TimelineEvent) o2).startTime);
    }
}
