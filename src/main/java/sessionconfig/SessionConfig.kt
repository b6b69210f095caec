package sessionconfig

/** The settings of the user's session; the session manager is built with them. */
class SessionConfig
