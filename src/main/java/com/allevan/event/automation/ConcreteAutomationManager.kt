package com.allevan.event.automation

import dependency.DependencyHelper
import scope.BindingScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import logging.error as logError
import registration.BindingParams

/** Resolves automations by key and runs them one after another. */
class ConcreteAutomationManager(
    private val resolver: BindingScope,
    private val logger: Logger,
    private val scope: CoroutineScope,
) : AutomationManager {

    private var queueJob: Job? = null

    private val queueMutex = Mutex()

    /**
     * Returns null when resolution fails, including a binding that is not an Automation; the cause
     * is logged, never thrown.
     */
    override fun resolve(key: Automation.Key): Automation? {
        return try {
            // Resolve Automation from the injector
            DependencyHelper.unwrap(
                resolver.get(Automation::class, key, BindingParams()),
            ) as Automation?
        } catch (throwable: Throwable) {
            // Report if we failed to resolve the given automation
            logger.logError("Failed to resolve automation for key $key", throwable)
            null
        }
    }

    /**
     * Suspends the caller until the previously queued job finishes, so each automation starts
     * after the one before it.
     */
    override suspend fun queue(automation: Automation): Job = queueMutex.withLock {
        // Wait for the last job to finish
        queueJob?.join()

        scope.launch {
            automation.initialize()
        }.also {
            // Store the current job and clear it once finished
            queueJob = it
            // Clears the slot once this job completes, so later calls have nothing to wait on.
            it.invokeOnCompletion {
                queueJob = null
            }
        }
    }

}
