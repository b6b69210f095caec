package interestsync

import app.storage.ContentManagerHandle
import config.ConfigProvider
import di.BindingProvider
import preferences.PreferenceStore

/** What app.bindings2.ServiceBindings(4) builds: the configuration, the interests' storage and the preferences. */
class InterestSync(
    @JvmField val config: ConfigProvider,
    @JvmField val interests: BindingProvider<ContentManagerHandle>,
    @JvmField val preferences: PreferenceStore,
)
