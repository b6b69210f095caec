package scope

import kotlin.reflect.KClass

/** The container's lazy handle under the name some tables use. */
class BindingProvider<T>(type: KClass<*>, scope: BindingScope, qualifier: Any) : di.BindingProvider<T>(type, scope, qualifier)
