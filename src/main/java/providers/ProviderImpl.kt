package providers

import kotlin.coroutines.CoroutineContext
import sources.ProviderSource

/** The event service as app.di.ServiceBinder(3) builds it: its source, read on [context]. */
class ProviderImpl(val source: ProviderSource, val context: CoroutineContext) : services.EventService
