package app.progress

/** Where a page stands among its flow's pages, as the interests picker's step indicator shows it: at [index] of [count]. */
open class ScheduleListFragment(@JvmField val index: Int, @JvmField val count: Int)
