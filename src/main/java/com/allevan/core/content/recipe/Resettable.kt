package com.allevan.core.content.recipe

/** A recipe that returns to its defaults when an applied content no longer uses it. */
interface Resettable {
    fun reset()
}
