package scope

import di.BindingProvider
import kotlin.reflect.KClass
import providers.Provider

/** The container's lazy handle as the binding tables hand it to their conditions: resolved on each [get]. */
class LazyBinding<T>(type: KClass<*>, scope: BindingScope, qualifier: Any) : BindingProvider<T>(type, scope, qualifier), Provider<T> {
    override fun get(): T = super.get()
}
