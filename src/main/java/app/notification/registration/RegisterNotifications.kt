package app.notification.registration

import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.internal.measurement.f0_2
import com.allevan.core.networking.CoreRequest
import com.allevan.core.notification.repository.ConcreteNotificationRepository
import com.allevan.core.notification.repository.Registration
import app.storage.ContentManagerHandle
import dependencies.resolve
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import locale.LocaleProvider
import logging.logError
import logging.logInfo

internal fun ConcreteNotificationRepository.registerNotifications(registrationToken: String?): Flow<RegistrationState> = flow {

    // The mutex is held across the whole read, compare and write of the stored registration. Each
    // return and throw below releases it first; a cancellation or an unexpected failure releases it
    // in the finally at the end.
    mutex.lock(this@flow)
    try {
        val c = resolve(coreProvider) as ContentManagerHandle

        // Store the current push token
        f0_2.i(c.installationScope)
            .pushToken
            .set(registrationToken)

        // Notification settings
        val isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

        // Push API url from the core configuration, if any
        val pushApiUrl = System.getProperty("notificationsApiUrl") ?: resources.configuration.value?.notifications?.apiUrl

        val projectId =
            checkNotNull(config.currentProject()) {
                // Release the lock before checkNotNull throws, or every later registration call would
                // wait on it.
                unlockMutex()
                "Project should be set at this point."
            }

        f0_2.i((resolve(coreProvider) as ContentManagerHandle).installationScope).registration.current.get()
            ?.takeIf { r ->
                // If a registration exists for the same push token, API url and project... we skip it
                !(r.pushToken == registrationToken && r.apiUrl == pushApiUrl && r.project == projectId)
            }?.also {
                // If a registration exists, but with a different push token, API url or project... we try to unregister it
                f0_2.i(c.installationScope).registration.current.get()?.let {
                    // A failed unregister is only logged. The old record is then overwritten or
                    // cleared below, so it is not retried.
                    runCatching {
                        coreApi.unregister(
                            notificationsUrl(it.apiUrl),
                            encryptWithSecret(it.project),
                        )
                    }.onFailure { thrown ->
                        logError(
                            logger,
                            "Failure to unregister notifications for ${it.project}",
                            thrown,
                        )
                    }
                }
                // ... and if it fails, we just forget it and move on
            }

        // Nothing can be registered without both an API url and a push token. The stored registration
        // is dropped and the flow ends Idle.
        if (pushApiUrl.isNullOrEmpty() || registrationToken.isNullOrEmpty()) {
            f0_2.i(c.installationScope).registration
                .set(null)
            unlockMutex()
            emit(RegistrationState.Idle.instance)
            return@flow
        }

        // This record is compared with the stored one. The register request is sent only when they
        // differ.
        Registration(
            apiUrl = pushApiUrl,
            project = projectId,
            pushToken = registrationToken,
            enabled = isEnabled,
        ).let { registration ->
            // If already synced for this project.. we don't do it again
            if (registration != f0_2.i(c.installationScope)
                    .registration
                    .current
                    .get()
            ) {
                var failed = false
                withRequestHandling(
                    flow<Unit> {
                        coreApi.register(
                            notificationsUrl(pushApiUrl),
                            encryptWithSecret(projectId),
                            CoreRequest.Registration(
                                registrationToken,
                                LocaleProvider
                                    .instance()
                                    .currentLocale()
                                    .toLanguageTag(),
                                isEnabled,
                            ),
                        )
                    },
                ).catch { thrown ->
                    logError(logger, "Failure to register notifications on $projectId", thrown)
                    unlockMutex()
                    failed = true
                    this@flow.emit(RegistrationState.Failure(thrown))
                }.collect()
                // A failed registration is not remembered (a later call sends it again), and the mutex is already released.
                if (failed) return@flow
                // Remembered so that the next call with the same token, url, project and enabled flag
                // skips the network request.
                f0_2.i(c.installationScope).registration
                    .set(
                        Registration(
                            apiUrl = pushApiUrl,
                            project = projectId,
                            pushToken = registrationToken,
                            enabled = isEnabled,
                        ),
                    )
                logInfo(logger, "Successfully registered to notifications for $projectId")
            }
        }

        // Reached both after a fresh registration and when the stored one already matched.
        unlockMutex()
        emit(RegistrationState.Idle.instance)
    } finally {
        if (mutex.holdsLock(this@flow)) unlockMutex()
    }
}
