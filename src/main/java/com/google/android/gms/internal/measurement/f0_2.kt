package com.google.android.gms.internal.measurement

import app.content.ticketingStorage
import app.core.StorageParent
import stores.TicketingStore

/** The renamed storage accessors: i = the notification registration section, j = the ticketing storage (its providers by type) of a project's local storage. */
object f0_2 {
    @JvmStatic
    fun j(storage: StorageParent): TicketingStore = storage.ticketingStorage

    /** i = the notification registration section of the store beneath a project's or the installation's storage. */
    @JvmStatic
    fun i(storage: app.storage.LocalStorageNode): localstorage.StorageSection = localstorage.StorageSection.of(storage)
}
