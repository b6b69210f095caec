package sessionmanager

import app.session.ApplyContentIfNeededLambda
import app.session.PauseSequenceLambda
import app.session.resumeSequence
import com.allevan.core.content.initialcontent.InitialContentLoader
import com.allevan.lorroren.navigation.route.Router
import contentmanager.ContentManager
import coreconfig.CoreConfigurationHolder
import di.BindingProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import routes.RouteSource
import sessionconfig.SessionConfig

/**
 * The user's session: resuming brings the content in (the shipped one at the first start, then the
 * content to apply, if any), pausing marks the session paused until the next resume. Both run the
 * sequences on [scope], one at a time.
 */
class ConcreteSessionManager(
    val configuration: CoreConfigurationHolder,
    val sessionConfig: SessionConfig,
    val contentManager: ContentManager,
    val routeSource: BindingProvider<RouteSource>,
    val router: Router,
    val scope: CoroutineScope,
    val logger: Logger,
) {
    /** A pause of the session: its [sequence] runs it, its [job] ends when it is over. */
    class Pause(val sequence: Sequence?, val job: CompletableJob?)

    /** The steps of a pause. */
    class Sequence(private val steps: suspend () -> Unit) {
        suspend fun run() = steps()
    }

    /** True until the first content has been brought in. */
    var isInitializing = true

    /** True between a pause and the next resume. */
    var isPaused = false
        private set

    private var pause: Pause? = null

    /** A job whose end its completion callback (ScheduleMutationCallbacks) marks by clearing it. */
    @JvmField var pendingSecondJob: Job? = null

    val contentInitializer: InitialContentLoader by lazy { di.get<InitialContentLoader>() }

    suspend fun pause() = PauseSequenceLambda(this)(scope)

    suspend fun resume() = resumeSequence()

    suspend fun applyContentIfNeeded() = ApplyContentIfNeededLambda(this)(scope)

    /** Starts a pause unless one is under way; null when there is nothing to pause. */
    fun tryPause(rejectIfRejectable: Boolean): Pause? {
        if (isPaused) return null
        isPaused = true
        val job = Job()
        return Pause(Sequence { job.complete() }, job).also { pause = it }
    }

    /** Ends the pause under way, if any (cancelled when [rejectIfRejectable]), and hands it back. */
    fun pauseResult(rejectIfRejectable: Boolean): Pause? {
        val ended = pause ?: return null
        pause = null
        isPaused = false
        if (rejectIfRejectable) ended.job?.cancel() else ended.job?.complete()
        return ended
    }
}
