package listflows

import Ba.StoreScopeProvider
import Pc.DispatcherProvider

/** What a list's store runs with: the owner of its scope and the context it reduces in (StoreFlowFactory.createStoreFlow). */
class ListFlowSources(@JvmField val filterSource: StoreScopeProvider, @JvmField val pullToRefreshSource: DispatcherProvider)
