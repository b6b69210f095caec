/*
 * Resends the login email. It reads the typed address, plus the API URL and magic-link id from the
 * layout data, and runs the request in the view model's scope context. On success it switches the
 * screen to the email-resent state. Otherwise it shows an alert whose OK button returns to the
 * retry state.
 */
package calrerel.login

import Ce.U_2
import androidx.lifecycle.viewModelScope
import com.allevan.ticketing.providers.calrerel.login.CalrerelLoginOnboardingLayoutData
import kotlinx.coroutines.withContext
import localization.localize

internal suspend fun CalrerelLoginFragment.resendMagicLink() {
    val state = viewModel.value
    // Trimming and lowercasing keep stray spaces or capital letters from changing the address that
    // is sent.
    val email = binding.emailField.text.toString().trim().lowercase()
    val apiUrl = (layoutData as CalrerelLoginOnboardingLayoutData).apiUrl
    val magicLink = (layoutData as CalrerelLoginOnboardingLayoutData).magicLink
    val success = withContext(state.viewModelScope.coroutineContext + U_2.a) {
        resendMagicLinkRequest(
            state = state,
            apiUrl = apiUrl,
            email = email,
            magicLinkRequesterId = magicLink
        )
    }
    if (success) {
        setState(CalrerelLoginFragment.State.EMAIL_RESENT)
    } else {
        route.value.showAlert(
            title = localizer.localize("common.an_error_occured"),
            body = localizer.localize("ticketing.calrerel.login.sending_email.error.message"),
            positiveButtonLabel = localizer.localize("common.ok"),
            onPositiveButtonClick = this::setRetryState
        )
    }
}
