package app.session

/** The registered user's session with the back end. */
interface SessionProvider
