/*
 * Validates a login token. It shows the validating state first, then sends the token with the
 * layout's API URL in the view model's scope context. On success it navigates to the destination
 * page; otherwise it alerts and returns to the retry state.
 */
package calrerel.login

import Ce.U_2
import androidx.lifecycle.viewModelScope
import com.allevan.ticketing.providers.calrerel.login.CalrerelLoginOnboardingLayoutData
import kotlinx.coroutines.withContext
import localization.localize
import app.pages.PageIdHolder

internal suspend fun CalrerelLoginFragment.verifyToken(token: String) {
    setState(CalrerelLoginFragment.State.LOADING_VALIDATING_TOKEN)
    val state = viewModel.value
    val apiUrl = (layoutData as CalrerelLoginOnboardingLayoutData).apiUrl
    val success = withContext(state.viewModelScope.coroutineContext + U_2.a) {
        validateTokenRequest(state, apiUrl, token)
    }
    if (success) {
        // If PageIdHolder.of returns null, nothing navigates and no alert is shown.
        PageIdHolder.of(this)?.navigate(destinationPageId.value, true)
    } else {
        route.value.showAlert(
            title = localizer.localize("common.an_error_occured"),
            body = localizer.localize("ticketing.calrerel.login.validating_account.error.message"),
            positiveButtonLabel = localizer.localize("common.ok"),
            onPositiveButtonClick = this::setRetryState
        )
    }
}
