package state

/** What the interests picker shows: its title, its HTML subtitle and one card per interest on offer. */
class InterestsScreenState(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val items: List<InterestItemState>,
)

/** One interest's card: the interest (its id, shown as is) and whether the user picked it; a tap (layoutdata.DispatchAction(3)) hands both on. */
class InterestItemState(interest: String, selected: Boolean) : interests.InterestState(interest, selected) {
    @JvmField val label: String = interest
}
