package activities

import com.allevan.event.automation.Automation
import logging.Logger
import schedule.ScheduleStore
import scheduling.ScheduleProvider

/**
 * The event's automation, bound under the event automation source key (FeatureBindingFactory(4)):
 * it gets the user's "MyActivities" and "MySchedule" lists, the schedule and the logger. No file
 * tells what it does when run beyond that, so running it changes nothing.
 */
class ActivityAutomation(
    val myActivities: ScheduleStore<*>,
    val mySchedule: ScheduleStore<*>,
    val schedule: ScheduleProvider,
    val logger: Logger,
) : Automation {
    override suspend fun initialize() {
    }
}
