package settings

/** What app.di.ServiceBinder builds for a kind it has no case for. */
class DefaultSettings
