package com.google.android.gms.internal.measurement

import app.content.ticketingStorage
import app.core.StorageParent
import stores.TicketingStore

/** The renamed storage accessors: j = the ticketing storage (its providers by type) of a project's local storage. */
object f0_2 {
    @JvmStatic
    fun j(storage: StorageParent): TicketingStore = storage.ticketingStorage
}
