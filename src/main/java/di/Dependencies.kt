/*
 * Reaches the root container, rootScope, which must be set before any call; get resolves a reified
 * type by qualifier with params and unwraps the result.
 */
package di

import dependency.DependencyHelper
import registration.BindingParams
import scope.BindingScope

/** The application's container, set once at start. */
lateinit var rootScope: BindingScope

fun container(): BindingScope = rootScope

fun dependencies(): BindingScope = rootScope

inline fun <reified T : Any> get(qualifier: Any = Unit, vararg params: Any?): T =
    DependencyHelper.unwrap(container().resolve(T::class, qualifier, BindingParams(*params))) as T

/**
 * Resolves without params, and only on first read.
 */
inline fun <reified T : Any> inject(qualifier: Any = Unit): Lazy<T> = lazy { get<T>(qualifier) }
