package interests

/** One interest as the interests picker shows it: its id and whether the user picked it (state.InterestItemState is the picker's). */
open class InterestState(@JvmField val interest: String, @JvmField val selected: Boolean)
