package app.session

import sessionmanager.ConcreteSessionManager
import kotlinx.coroutines.launch

/**
 * Each step is joined before the next starts, so the steps never overlap.
 */
internal suspend fun ConcreteSessionManager.resumeSequence() {
    // Apply content, if needed
    scope.launch { applyContentIfNeeded() }.join()

    // Launch the Pause
    pauseResult(rejectIfRejectable = true)?.job?.join()

    // Apply the content, if needed
    scope.launch { applyContentIfNeeded() }.join()
}
