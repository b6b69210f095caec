package app.scope

import di.BindingProvider
import functions.Provider
import kotlin.reflect.KClass
import scope.BindingScope

/** The container's lazy handle under the name ProviderBindings uses. */
class LazyDependency<T>(type: KClass<*>, scope: BindingScope, qualifier: Any) : BindingProvider<T>(type, scope, qualifier), Provider<T> {
    override fun get(): T = super.get()
}
