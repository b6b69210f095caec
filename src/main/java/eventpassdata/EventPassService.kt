package eventpassdata

/** The event pass part's service, as EventModule binds it (EventPassBindings(2) builds its router); nothing reads a member of it. */
interface EventPassService
