/*
 * Fires the in-app review without waiting for it. defaultResult starts a coroutine on the main
 * dispatcher in the given scope. That coroutine awaits the review info, launches the review on the
 * tracked current activity, and then writes an AppReviewRequest holding the version name and the
 * current time, as JSON, under the key the review condition reads. The command's result is
 * returned before any of this runs. The private Task.await turns the task's completion callback
 * into a suspension.
 */
package appreview2

import app.commands.CommandPredicateBase
import app.storage.ContentManagerHandle as LocalStorage
import app.storage.LocalStorageContainer
import com.allevan.lorroren.appreview.conditions.CanRequestAppReviewCondition
import com.allevan.lorroren.appreview.localstorage.AppReviewRequest
import com.allevan.lorroren.commands.CommandInfo
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManager
import condition.ConditionValue
import java.time.Instant
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.error
import navigation.Origin
import tracking.ActivityTracker
import versionprovider.BuildConfigProvider

/**
 * "LorroRen.AppReview.Request": asks Play's review manager for the in-app review on the current
 * activity, then records the request for this app version in local storage. Takes no parameters.
 */
class RequestAppReviewCommand(
    private val localStorage: LocalStorage,
    private val buildConfigProvider: BuildConfigProvider,
    private val reviewManager: ReviewManager,
    private val scope: CoroutineScope,
) : CommandPredicateBase(1) {
    companion object {
        @JvmField
        val REQUEST_APP_REVIEW_KEY = CommandInfo.Key("LorroRen.AppReview.Request")
    }

    /**
     * Any parameter element is rejected with UnsupportedOperationException; evaluateParams ignores
     * its input and goes straight to defaultResult.
     */
    override fun parseParams(jsonParams: JsonElement): ConditionValue<*> = throw UnsupportedOperationException()

    override fun evaluateParams(actualParams: ConditionValue<*>, origin: Origin): Fe.l_2<*> = defaultResult(origin)

    override fun defaultResult(origin: Origin): Fe.l_2<*> {
        scope.launch(Dispatchers.Main) {
            // A failure of either task or of the storage write lands in the catch and is only
            // logged; the result already returned is not affected.
            try {
                val info = reviewManager.requestReviewFlow().await()
                // With no current activity the coroutine logs and stops before launching the
                // review, so nothing is recorded.
                val activity = di.get<ActivityTracker>().current ?: return@launch di.container().logger.error("No activity to review from")
                reviewManager.launchReviewFlow(activity, info).await()
                // Written only after launchReviewFlow has completed without an exception.
                val request = AppReviewRequest(buildConfigProvider.versionName, Instant.now())
                (localStorage.container as LocalStorageContainer).write(
                    CanRequestAppReviewCondition.requestKey(localStorage),
                    di.get<Json>().encodeToString(AppReviewRequest.serializer(), request),
                )
            } catch (e: Exception) {
                di.container().logger.error("App review request failed", e)
            }
        }
        // Returned at once, while the launched coroutine is still pending.
        return Fe.l_2(true, 0)
    }

    /**
     * Resumes with the task's result on success; otherwise resumes with its exception, or with an
     * IllegalStateException when the task has none.
     */
    private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            if (task.isSuccessful) continuation.resume(task.result) else continuation.resumeWithException(task.exception ?: IllegalStateException("Task failed"))
        }
    }
}
