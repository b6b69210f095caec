package activities

import com.allevan.lorroren.counter.Counter
import com.allevan.lorroren.filtering.FilteringPredicate
import condition.ConditionValue
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.Logger
import schedule.ScheduleStore

/** Counts the activities the user keeps (the "MyActivities" store) whose tags pass the predicate (ServiceBindings(1)). */
class ActivitiesFeature(
    override val params: JsonElement,
    private val store: ScheduleStore<Long>,
    @JvmField val logger: Logger,
) : Counter<ActivitiesFeature.Params> {
    /** The counter's params: it reads none of them. */
    @Serializable
    class Params : ConditionValue<Params>

    override fun parse(json: JsonElement): Params = Json { ignoreUnknownKeys = true }.decodeFromJsonElement(Params.serializer(), json)

    override suspend fun count(predicate: FilteringPredicate?): Int =
        di.get<ContentActivitiesRepository>().activities().count { it.itemId in store && predicate?.matches(it.tags) != false }

    override fun changes() = store
}
