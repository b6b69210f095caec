package app.schedule.datepicker;

import java.time.ZonedDateTime;

/**
 * Called by the finite picker after it has recorded its own selection.
 */
public interface DateSelectionListener {
    /**
     * Notify that the selected time has changed
     */
    void onDateChanged(ZonedDateTime date);
}
