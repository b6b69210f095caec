package com.allevan.lorroren.navigation.route

/** What opens routes in the app; the session manager is built with it. */
interface Router : RouteNavigator {
    /** Hands a magic link's token on to the screen that waits for it (the ticketing login); [command] carried it. */
    suspend fun evaluateMagicLinkToken(token: String, origin: navigation.Origin, command: Any)

    /** Opens [navigation], as a tap on [redirectFragment] asked. */
    fun navigate(navigation: Route, redirectFragment: androidx.fragment.app.Fragment?)

    /** Shows an alert with [title] and [message]. */
    fun showAlert(title: String, message: String)

    /** Shows an alert whose one button, [positiveButtonLabel], runs [onPositiveButtonClick]. */
    fun showAlert(title: String, body: String, positiveButtonLabel: String, onPositiveButtonClick: () -> Unit) = showAlert(title, body)

    override fun showAlertScreen(description: String?, actionText: String?, action: () -> Unit) =
        showAlert("", description.orEmpty(), actionText.orEmpty(), action)

    /** Opens [route] from [origin] (a command's caller, a tapped widget). */
    fun navigate(route: Route, origin: navigation.Origin)

    /** Opens the link [route] from [origin], with [parameters] (each value JSON) added to the feature's params. */
    fun navigate(route: String, origin: layout.Layout, parameters: Map<String, String>)
}
