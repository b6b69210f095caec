/*
 * Orders schedule list items with a delegate comparator first, then by title when the delegate
 * reports a tie. The titles are lowercased with Locale.ROOT, so "Keynote" and "keynote" compare
 * equal and the result does not depend on the device locale.
 */
package app.schedule;

import com.allevan.event.scheduleItem.viewmodel.ScheduleListModel;

import java.util.Comparator;
import java.util.Locale;

/**
 * Falls back to a case-insensitive title comparison when the delegate reports a tie.
 */
public final class TitleTieBreakComparator<T> implements Comparator {
    public final Comparator delegate;

    /**
     * Items are cast to ScheduleListModel.Item on a tie, so the delegate should compare that same
     * type, as index 0 does.
     */
    public TitleTieBreakComparator(ScheduleCellComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int result = this.delegate.compare(o1, o2);
        // Any nonzero delegate result is returned as is. The title is checked only when the
        // delegate gives 0.
        if (result == 0) {
            String firstTitle = ((ScheduleListModel.Item) o1).title.toLowerCase(Locale.ROOT);
            String secondTitle = ((ScheduleListModel.Item) o2).title.toLowerCase(Locale.ROOT);
            return A6.f_2.e(firstTitle, secondTitle);
        } else {
            return result;
        }
    }
}
