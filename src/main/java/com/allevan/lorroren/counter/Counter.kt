package com.allevan.lorroren.counter

import condition.ConditionValue
import com.allevan.lorroren.filtering.FilteringPredicate
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.JsonElement

/**
 * A [Counter] is responsible for counting the filtered items.
 */
public interface Counter<T : ConditionValue<T>> {
    /**
     * Key used to identify a [Counter]
     */
    @Serializable
    public data class Key(
        val name: String,
        @Required val version: Int = 1,
    )

    /**
     * [params] to count the items with.
     */
    public val params: JsonElement

    /**
     * Parses the given [json] into the [ConditionValue].
     */
    public fun parse(json: JsonElement): T

    /**
     * Determines the number of items that match the given [predicate].
     *
     * @param predicate [FilteringPredicate] to filter the items with.
     * Without one (null), every item counts.
     */
    public suspend fun count(predicate: FilteringPredicate?): Int

    /**
     * The counted items' changes, each a cue to count again, so that a shown count follows them;
     * items that don't change are counted once.
     */
    public fun changes(): Flow<*> = flowOf(Unit)
}
