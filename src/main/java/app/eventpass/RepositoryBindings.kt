package app.eventpass

import app.passes.EventPassRepository

/** Builds by kind what app.registration.RegistrationModule binds: 3, the event passes' repository. */
class RepositoryBindings(private val kind: Int) : (Any, Any) -> Any {
    override fun invoke(scope: Any, params: Any): Any = when (kind) {
        3 -> object : EventPassRepository {}
        else -> throw IllegalArgumentException("RepositoryBindings builds no kind $kind")
    }
}
