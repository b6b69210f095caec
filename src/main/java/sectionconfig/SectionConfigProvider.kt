package sectionconfig

import Ba.StoreScopeProvider
import Pc.DispatcherProvider

/** What the schedule's store runs with: the owner of its scope and the context it reduces in (StoreFlowFactory.createStoreFlow, ServiceFactory's default kind). */
class SectionConfigProvider(@JvmField val filters: StoreScopeProvider, @JvmField val sorts: DispatcherProvider)
