package sources

/** Where a ProviderImpl reads from; app.di.ServiceBinder(3) resolves it. */
interface ProviderSource
