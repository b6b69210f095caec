package app.session

import sessionmanager.ConcreteSessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * Pauses the session and waits for the pause sequence, if any, to finish.
 */
internal class PauseSequenceLambda(
    private val manager: ConcreteSessionManager
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        manager.logger.debug("starting pause")

        // If tryPause returns null or has no sequence, nothing is awaited.
        manager.tryPause(false)?.sequence?.run()

        manager.logger.debug("pause done")
    }
}
