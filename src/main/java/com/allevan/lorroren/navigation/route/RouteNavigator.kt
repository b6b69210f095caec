package com.allevan.lorroren.navigation.route

/** Turns links into routes; [RouteResolver] is the app's one. */
interface RouteNavigator {
    /** Shows an alert with [description] whose one button, [actionText], runs [action]; the app's [Router] shows it. */
    fun showAlertScreen(description: String?, actionText: String?, action: () -> Unit) =
        di.get<Router>().showAlert("", description.orEmpty(), actionText.orEmpty(), action)
}
