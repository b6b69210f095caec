package preferences

/** The user's preferences, as the location service takes them (app.di.ServiceBinder(7)). */
interface UserPreferences
