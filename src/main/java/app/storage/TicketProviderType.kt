package app.storage

/** The ticket providers whose data the local storage keeps. */
enum class TicketProviderType { CALREREL }
