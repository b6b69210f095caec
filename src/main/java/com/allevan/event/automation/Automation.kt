package com.allevan.event.automation

import kotlinx.serialization.Serializable

/**
 * An interface responsible for running some work.
 * Automations are resolved by their [Key].
 */
interface Automation {
    /**
     * A key used to identify the automation
     */
    @Serializable
    data class Key(
        val name: String,
        val version: Int,
    ) {
        /**
         * Keys built from a name alone default to version 1, so Key("x") equals Key("x", 1).
         */
        constructor(name: String) : this(name, 1)
    }

    /** Runs the automation */
    suspend fun initialize()
}
