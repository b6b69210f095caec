package app.schedule.ui;

import gd.l_2;

/** The schedule list's adapter, as much as its item click names: what a tap on an item runs. */
public final class ScheduleItemAdapter {
    public final l_2 onItemClick;

    public ScheduleItemAdapter(l_2 onItemClick) {
        this.onItemClick = onItemClick;
    }
}
