package counters

import app.performers.PerformerService
import com.allevan.lorroren.counter.Counter
import com.allevan.lorroren.filtering.FilteringPredicate
import condition.ConditionValue
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.Logger
import schedule.ScheduleStore

/** Counts the performers the user keeps (the "MyPerformers" store) whose tags pass the predicate. */
class PerformersCounter(
    override val params: JsonElement,
    private val store: ScheduleStore<String>,
    @JvmField val logger: Logger,
) : Counter<PerformersCounter.Params> {
    /** The counter's params: it reads none of them. */
    @Serializable
    class Params : ConditionValue<Params>

    override fun parse(json: JsonElement): Params = Json { ignoreUnknownKeys = true }.decodeFromJsonElement(Params.serializer(), json)

    override suspend fun count(predicate: FilteringPredicate?): Int =
        di.get<PerformerService>().applyFilter(predicate).count { it.id in store }

    override fun changes() = store
}
