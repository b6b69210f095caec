package models

import condition.ConditionValue

/** A location of the location list: its id, and whether it matches the search terms. */
interface LocationItem : ConditionValue<LocationItem> {
    val id: String

    fun conforms(search: Set<String>): Boolean
}
