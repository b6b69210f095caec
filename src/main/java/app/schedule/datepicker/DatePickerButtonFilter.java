package app.schedule.datepicker;

import com.allevan.event.scheduleItem.ui.datepicker.DatePickerButton;

import gd.l_2;

import hd.o_2;

/**
 * Predicate that reports whether its argument is a DatePickerButton. A null argument gives false
 * because instanceof fails on null, and INSTANCE is built with arity 1 to match the single
 * argument of e().
 */
public final class DatePickerButtonFilter extends o_2 implements l_2 {
    public static final DatePickerButtonFilter INSTANCE = new DatePickerButtonFilter(1);

    @Override
    public final Object e(Object it) {
        return Boolean.valueOf(it instanceof DatePickerButton);
    }

    public DatePickerButtonFilter(int arity) {
        super(arity);
    }
}
