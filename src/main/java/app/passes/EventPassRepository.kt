package app.passes

/** The event passes' repository that app.registration.RegistrationModule binds; no file calls a member of it. */
interface EventPassRepository
