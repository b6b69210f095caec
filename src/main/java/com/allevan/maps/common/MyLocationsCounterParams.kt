package com.allevan.maps.common

import com.allevan.lorroren.filtering.FilteringPredicate
import kotlinx.serialization.Serializable
import condition.ConditionValue as SerializableModel

/**
 * Represents the parameters for counting "My Locations" nodes.
 *
 * @property predicate An optional predicate to filter the locations to be counted.
 */
@Serializable
data class MyLocationsCounterParams(
    val predicate: FilteringPredicate? = null,
) : SerializableModel<MyLocationsCounterParams>
