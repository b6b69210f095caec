package Ub

import androidx.lifecycle.ViewModel
import app.registration2.RegistrationStore
import app.remotestate.RemoteStateDispatcher
import app.storage.ContentManagerHandle
import com.allevan.thuzi.registration.initializer.RegistrationLayoutData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The registration screen's state: the attendee's stored registration, the local storage, where the
 * Thuzi state is published, and whether the registration completed.
 */
class RegistrationViewModel(
    @JvmField val registrationStore: RegistrationStore,
    @JvmField val contentManager: ContentManagerHandle,
    @JvmField val remoteState: RemoteStateDispatcher,
) : ViewModel() {
    @JvmField
    val completion = Completion()

    /**
     * The page to open: the layout's URL, with the stored attendee's session as a cookie when there
     * is one, and the onboarding category its registration is tracked under.
     */
    fun prepareSession(data: RegistrationLayoutData): Session = Session(
        url = data.url,
        cookie = registrationStore.data?.sessionToken?.let { "$SESSION_COOKIE=$it" },
        itemCategory = data.onboardingPage?.analytics?.name?.let { "$it Onboarding" },
    )

    data class Session(val url: String, val cookie: String?, val itemCategory: String?)

    /** Set once the attendee authenticated. */
    class Completion {
        private val completed = MutableStateFlow(false)
        val isCompleted: StateFlow<Boolean> get() = completed

        fun signal() {
            completed.value = true
        }
    }

    private companion object {
        const val SESSION_COOKIE = "tz_session"
    }
}
