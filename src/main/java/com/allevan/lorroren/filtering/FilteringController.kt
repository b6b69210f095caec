package com.allevan.lorroren.filtering

/** A filtering screen's controller: the filter chosen now, if any (app.interests.SupplierTask(0) publishes its mapped value). */
interface FilteringController {
    fun getCurrentFilter(): FilterSelection?
}

/** A chosen filter: its value and how the value maps to what the list filters by. */
class FilterSelection(@JvmField val value: Any?, @JvmField val mapper: Mapper) {
    fun interface Mapper {
        fun map(value: Any?): Any?
    }
}
