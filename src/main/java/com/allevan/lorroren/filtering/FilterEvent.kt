package com.allevan.lorroren.filtering

/** What a list's filter selector ([FilterController]) is told. */
sealed class FilterEvent {
    /** Turns the option [id] on, or off when it is on; [origin] says what sent it. */
    data class Select(val id: String, val origin: Origin) : FilterEvent() {
        sealed class Origin {
            /** The user tapped the option in the selector. */
            object Tap : Origin()

            /** A kept or cleared selection is put back (the selector's clear hands the shown options' ids back). */
            object Restored : Origin()
        }
    }
}
