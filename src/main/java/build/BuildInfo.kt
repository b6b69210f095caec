package build

/** The build's information, bound through app.di.ServiceBinder(9). */
class BuildInfo
