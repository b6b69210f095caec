package app.interests.sections

import state.InterestsScreenState

/** A part of the interests view model's store: it gives the state after [action] (null: the store has just started). */
interface InterestsSection {
    fun reduce(state: InterestsScreenState?, action: Any?): InterestsScreenState?
}
