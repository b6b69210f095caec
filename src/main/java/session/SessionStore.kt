package session

/** The session's store, as EventPassBindings(8) builds it; nothing reads a member of it. */
class SessionStore
