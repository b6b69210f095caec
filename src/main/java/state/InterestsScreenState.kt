package state

import app.interests.InterestItem
import app.interests.InterestSection

/** What the interests picker shows: its title, its HTML subtitle, one card per interest on offer and the confirm button's label. */
class InterestsScreenState(title: String, subtitle: String?, items: List<InterestItem>, confirmLabel: String) :
    InterestSection(title, subtitle, items, confirmLabel)

/** One interest's card: the interest (its id, shown as is) and whether the user picked it; a tap (layoutdata.DispatchAction(3)) hands both on. */
class InterestItemState(interest: String, selected: Boolean) : InterestItem(interest, selected)
