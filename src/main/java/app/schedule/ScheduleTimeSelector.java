/*
 * Maps a TimedScheduleItem to its timing.day. Any other input fails the cast.
 */
package app.schedule;

import com.allevan.event.data.TimedScheduleItem;

import gd.l_2;

public final class ScheduleTimeSelector implements l_2 {
    @Override
    public final Object e(Object value) {
        TimedScheduleItem timedScheduleItem = (TimedScheduleItem) value;
        return timedScheduleItem.timing.day;
    }
}
