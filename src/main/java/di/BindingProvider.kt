package di

import dependency.DependencyHelper
import kotlin.reflect.KClass
import registration.BindingParams
import scope.BindingScope

/** A binding handed on unresolved: resolved from [scope] by type and qualifier on each [get]. */
open class BindingProvider<T>(private val type: KClass<*>, private val scope: BindingScope, private val qualifier: Any) {
    @Suppress("UNCHECKED_CAST")
    open fun get(vararg params: Any?): T = DependencyHelper.unwrap(scope.resolve(type, qualifier, BindingParams(*params))) as T

    /** The value bound now, resolved with no params. */
    fun getHandleForCurrentBinding(): T = get()
}
