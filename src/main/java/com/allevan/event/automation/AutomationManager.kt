package com.allevan.event.automation

import kotlinx.coroutines.Job

/** Finds automations by their key and runs them one after another. */
interface AutomationManager {
    /** The automation bound under [key], or null when none can be resolved. */
    fun resolve(key: Automation.Key): Automation?

    /** Starts [automation] once the previously queued one has finished. */
    suspend fun queue(automation: Automation): Job
}
