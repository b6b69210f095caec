package app.services

import config.ConfigProvider

/**
 * Builds by kind what app.registration.RegistrationModule binds: 3, the localization service; no
 * translations ship, so each text shows as it is given.
 */
class ServiceBindings(private val kind: Int) : (Any, Any) -> Any {
    override fun invoke(scope: Any, params: Any): Any = when (kind) {
        3 -> object : ConfigProvider {}
        else -> throw IllegalArgumentException("ServiceBindings builds no kind $kind")
    }
}
