package app.calrerel

import app.calrerel.client.CalrerelClient
import app.remotestate.RemoteStateDispatcher
import app.storage.ContentManagerHandle
import kotlinx.coroutines.CoroutineScope
import localstorage.LocalStorageProvider

/** The Calrerel ticketing service, built with its API secret ("calrerelApi") and what it stores and dispatches with. */
class CalrerelService(
    @JvmField val client: CalrerelClient,
    @JvmField val storage: LocalStorageProvider,
    @JvmField val secret: String,
    @JvmField val dispatcher: RemoteStateDispatcher,
    @JvmField val scope: CoroutineScope,
    @JvmField val contentHandle: ContentManagerHandle,
)
