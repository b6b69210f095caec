package registry

import kotlin.reflect.KClass
import modules.FeatureModule
import scope.BindingScope
import scopes.BindingScopeType

/** Writes bindings into a scope and collects the modules installed on it, in install order. */
class ComponentRegistrar(private val scope: BindingScope) {
    val modules = ArrayList<FeatureModule>()

    fun bind(type: KClass<*>, scopeType: BindingScopeType, qualifier: Any, factory: Function2<Any, Any, Any?>) =
        scope.add(type, scopeType, qualifier, factory)

    /** Takes factories typed over the scope and params too, as NavigationModule writes one. */
    @Suppress("UNCHECKED_CAST")
    fun register(type: KClass<*>, scopeType: BindingScopeType, qualifier: Any, factory: Function2<*, *, *>) =
        bind(type, scopeType, qualifier, factory as Function2<Any, Any, Any?>)

    fun bindProvider(type: KClass<*>, scopeType: BindingScopeType, qualifier: Any, factory: Function2<*, *, *>) =
        register(type, scopeType, qualifier, factory)

    fun registerProvider(type: KClass<*>, scopeType: BindingScopeType, qualifier: Any, factory: Function2<Any, Any, Any?>) =
        bind(type, scopeType, qualifier, factory)

    fun provide(type: KClass<*>, scopeType: BindingScopeType, qualifier: Any, factory: Function2<*, *, *>) =
        register(type, scopeType, qualifier, factory)

    /** A root module's sub-module, installed like the others. */
    fun register(module: FeatureModule) = install(module)

    /** A module's component (a sub-module), installed like the others. */
    fun add(module: FeatureModule) = install(module)

    /** A root module's included module (EventModule's), installed like the others. */
    fun includeModule(module: FeatureModule) = install(module)

    fun install(module: FeatureModule) {
        modules.add(module)
        module.registerServices(this)
        module.registerComponents(this)
        module.register(this)
        module.registerProviders(this)
        module.install(this)
    }
}
