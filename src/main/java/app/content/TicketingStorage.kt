package app.content

import app.core.StorageParent
import app.storage.ContentManagerHandle
import stores.TicketingStore

/** The ticketing login's storage of this project's local storage. */
val StorageParent.ticketingStorage: TicketingStore
    get() = TicketingStore.of(ContentManagerHandle(scope.name, container as Any))
