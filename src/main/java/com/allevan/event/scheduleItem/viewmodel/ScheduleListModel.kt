package com.allevan.event.scheduleItem.viewmodel

import com.allevan.event.data.TimedScheduleItem

/** The schedule list's model. */
class ScheduleListModel {
    /** One item of the list: its title and when it takes place. */
    class Item(@JvmField val title: String, @JvmField val timing: TimedScheduleItem.Timing)
}
