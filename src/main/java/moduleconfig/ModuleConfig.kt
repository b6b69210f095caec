package moduleconfig

/** A module screen's configuration; app.di.ServiceBinder(8) resolves it. */
interface ModuleConfig
