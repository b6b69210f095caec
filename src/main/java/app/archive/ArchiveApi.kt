package app.archive

/** The content archives' client that app.registration.RegistrationModule binds; no file calls a member of it. */
interface ArchiveApi
