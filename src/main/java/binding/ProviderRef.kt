package binding

import di.BindingProvider
import kotlin.reflect.KClass
import scope.BindingScope

/** The container's lazy handle under the name some tables use. */
class ProviderRef<T>(type: KClass<*>, scope: BindingScope, qualifier: Any) : BindingProvider<T>(type, scope, qualifier)
