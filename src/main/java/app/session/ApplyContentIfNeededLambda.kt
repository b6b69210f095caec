/*
 * Runs one content step for the shared session manager: while it is flagged as initializing, it
 * runs the content initializer once and clears the flag; later calls fetch any pending content and
 * apply it without reset.
 */
package app.session

import sessionmanager.ConcreteSessionManager
import com.allevan.core.content.manager.Content
import kotlinx.coroutines.CoroutineScope

internal class ApplyContentIfNeededLambda(
    private val manager: ConcreteSessionManager
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (manager.isInitializing) {
            manager.logger.debug("Initializing content")

            manager.contentInitializer.initialize()

            manager.logger.debug("Finished initializing")
            // The flag is cleared only after initialize returns, so a thrown exception leaves it
            // set and initialization reruns on the next call.
            manager.isInitializing = false
        } else {
            manager.logger.debug("Looking for content to apply")

            val resetOnly = false
            val contentToApply: Content? = manager.contentManager.getContentToApply()

            val contentApplied = if (contentToApply != null) {
                manager.contentManager.applyContent(contentToApply, resetOnly)
            } else {
                null
            }

            // Also reached when getContentToApply returned null.
            if (contentApplied == null) {
                manager.logger.debug("No content to apply")
            }
        }
    }
}
