package automation

import activitydata.ActivityRepository
import com.allevan.event.automation.Automation
import logging.Logger
import schedule.ScheduleStore

/**
 * The activities' automation, bound under the activity automation source key: it gets the user's
 * "MyActivities" and "MySchedule" lists, the activities and the logger. No file tells what it
 * does when run beyond that, so running it changes nothing.
 */
class ActivityAutomation(
    val myActivities: ScheduleStore<*>,
    val mySchedule: ScheduleStore<*>,
    val repository: ActivityRepository,
    val logger: Logger,
) : Automation {
    override suspend fun initialize() {
    }
}
