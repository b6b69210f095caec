package app.schedule.conditions

import app.schedule.tracking.ScheduleTracker
import com.allevan.lorroren.counter.Counter
import com.allevan.lorroren.filtering.FilteringPredicate
import condition.ConditionValue
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.Logger
import schedule.ScheduleStore

/** Counts the schedule items the user keeps (the "MySchedule" store) whose tags pass the predicate. */
class ScheduleItemCondition(
    override val params: JsonElement,
    private val tracker: ScheduleTracker,
    private val store: ScheduleStore<Long>,
    @JvmField val logger: Logger,
) : Counter<ScheduleItemCondition.Params> {
    /** The counter's params: it reads none of them. */
    @Serializable
    class Params : ConditionValue<Params>

    override fun parse(json: JsonElement): Params = Json { ignoreUnknownKeys = true }.decodeFromJsonElement(Params.serializer(), json)

    override suspend fun count(predicate: FilteringPredicate?): Int = tracker.applyFilter(predicate).count { it.itemId in store }

    override fun changes() = store
}
