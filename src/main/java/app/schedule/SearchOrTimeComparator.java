/*
 * Orders elements in one of two ways, set by the construction index. Index 0 compares timed
 * schedule items by start time, and any other index compares search entries by search key.
 */
package app.schedule;

import com.allevan.event.data.TimedScheduleItem;
import com.allevan.lorroren.search.logic.SearchEntry;

import java.util.Comparator;

public final class SearchOrTimeComparator implements Comparator {
    public final int index;

    public SearchOrTimeComparator(int index) {
        this.index = index;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.index) {
            case 0:
                // Both arguments must be TimedScheduleItem, or the cast throws.
                return A6.f_2.e(((TimedScheduleItem) o1).timing.startTime, ((TimedScheduleItem) o2).timing.startTime);
            default:
                return A6.f_2.e(((SearchEntry.ViewData) o1).getSearchKey(), ((SearchEntry.ViewData) o2).getSearchKey());
        }
    }
}
