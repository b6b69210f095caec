package app.notification.registration

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter

// NotificationRegistrar's helpers as registerNotifications calls them on the registrar.
internal fun NotificationRegistrar.unlockMutex() = NotificationRegistrar.unlockMutex(this)

/** The project's registration address under [apiUrl]. */
internal fun NotificationRegistrar.notificationsUrl(apiUrl: String) = NotificationRegistrar.buildApiUrl(this, apiUrl)

internal fun NotificationRegistrar.encryptWithSecret(project: String) = NotificationRegistrar.encryptWithSecret(this, project)

/** The request as a flow: a failure reaches the caller's catch. */
internal fun <T> NotificationRegistrar.withRequestHandling(request: kotlinx.coroutines.flow.Flow<T>) = request

/**
 * The registrar's first job: once a project is set and a push token stored, registers each time a
 * token is stored (the one there at start included) or the project changes. It registers the token
 * stored by then, as the registration stores the token it is given: an older one must not overwrite
 * a newer.
 */
class ConcreteSessionManager(private val registrar: NotificationRegistrar, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val tokens = registrar.registrationFlow as StateFlow<String?>
        combine(tokens, registrar.config.projectFlow) { _, project -> project }
            .filter { it != null && !tokens.value.isNullOrEmpty() }
            .collect { registrar.observeRegistration(tokens.value).collect() }
    }
}

/** The registrar's background job: each time the core configuration changes (its API url may come late), it waits retryDelayMillis and, if nothing is registered, registers with the stored token again. */
class RetryRegistrationJob(private val registrar: NotificationRegistrar, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        registrar.resources.configuration.collect {
            delay(registrar.retryDelayMillis)
            val token = (registrar.registrationFlow as StateFlow<String?>).value
            if (!token.isNullOrEmpty() && registrar.config.project != null && !registrar.isRegistered()) registrar.observeRegistration(token).collect()
        }
    }
}
