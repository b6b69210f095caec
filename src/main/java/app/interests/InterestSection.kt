package app.interests

/**
 * An interests picker's section as its Compose form shows it: the title, the HTML subtitle, one card
 * per interest and the confirm button's label (state.InterestsScreenState is the picker's).
 */
open class InterestSection(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val items: List<InterestItem>,
    @JvmField val confirmLabel: String,
)

/** One interest's card: the interest, shown under its id, and whether the user picked it (state.InterestItemState is the picker's). */
open class InterestItem(interest: String, selected: Boolean) : interests.InterestState(interest, selected) {
    @JvmField val label: String = interest
}
