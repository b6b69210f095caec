package filterstate

import com.allevan.lorroren.filtering.FilteringInfo

/** The filtering of the list [id]: the filter chosen for it, if any. */
data class FilterState(@JvmField val id: String, @JvmField val filtering: FilteringInfo?)
