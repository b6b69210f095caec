package services

/** The event's service, as EventModule binds it (app.di.ServiceBinder(3) builds it); nothing reads a member of it. */
interface EventService
