package scope

import di.BindingProvider
import kotlin.reflect.KClass

/** The container's lazy handle under the name FeatureProviders uses. */
class LazyProvider<T>(type: KClass<*>, scope: BindingScope, qualifier: Any) : BindingProvider<T>(type, scope, qualifier), inject.Dependency<T>
