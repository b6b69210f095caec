package app.schedule.ui;

import kotlin.jvm.functions.Function1;

/** The schedule's day picker, as much as its "next" row names: what picking a day runs. */
public final class ScheduleDatePicker {
    public final Function1 onDateSelected;

    public ScheduleDatePicker(Function1 onDateSelected) {
        this.onDateSelected = onDateSelected;
    }
}
