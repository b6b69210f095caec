package schedule

import kotlinx.serialization.Serializable

/** How the schedule's date picker shows the days: one day alone, or the finite picker's day buttons. */
@Serializable
enum class DisplayMode { OneDay, Finite }
