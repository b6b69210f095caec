package featuremodules

/** The modules a module screen shows; app.di.ServiceBinder(8) resolves it. */
interface ModuleProvider
