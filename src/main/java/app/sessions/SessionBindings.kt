package app.sessions

import app.session.SessionProvider

/** Builds by kind what app.registration.RegistrationModule binds: 2, the registered user's session. */
class SessionBindings(private val kind: Int) : (Any, Any) -> Any {
    override fun invoke(scope: Any, params: Any): Any = when (kind) {
        2 -> object : SessionProvider {}
        else -> throw IllegalArgumentException("SessionBindings builds no kind $kind")
    }
}
