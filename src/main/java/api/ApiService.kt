package api

/** The event pass's API, as Retrofit makes it (EventPassBindings(6)); it declares no request. */
interface ApiService
