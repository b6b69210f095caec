package com.allevan.lorroren.interests.viewmodel

/** What the interests picker sends its view model. */
sealed class InterestsAction {
    /** A card was tapped: [selected] is whether the interest was picked before the tap. */
    class InterestClicked(@JvmField val interestId: String, @JvmField val selected: Boolean) : InterestsAction()

    /** The picked interests are confirmed. */
    object ConfirmClicked : InterestsAction()
}
