package app.schedule.datepicker;

import java.time.ZonedDateTime;
import java.util.ArrayList;

/**
 * Callback for a date picker. One method gets a list of view data together with a date, and the
 * other gets only the date.
 */
public interface DatePickerCallback {
    void onItemsForDateSelected(ArrayList<DatePickerViewData> items, ZonedDateTime date);

    void onDateSelected(ZonedDateTime date);
}
