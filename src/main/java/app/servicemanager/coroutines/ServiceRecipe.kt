package app.servicemanager.coroutines

/** The content recipe of the service manager: it owns the holder that the services configuration is read into. */
class ServiceRecipe(val holder: ServicesConfigurationHolder)
