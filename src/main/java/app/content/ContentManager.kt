package app.content

import app.remotestate.RemoteStateDispatcher
import app.storage.ContentManagerHandle
import contentsource.ContentSource
import scope.BindingProvider

/** What app.bindings2.DependencyBindings(4) builds: a content source, the remote state and a handle on the local storage. */
class ContentManager(
    @JvmField val source: ContentSource,
    @JvmField val remoteState: RemoteStateDispatcher,
    @JvmField val localStorage: BindingProvider<ContentManagerHandle>,
)
