package scope

import kotlin.reflect.KClass
import logging.AndroidLogger
import logging.Logger
import qualifiers.DefaultQualifier
import registration.BindingParams
import scopes.BindingScopeType

/**
 * The app's dependency container. Bindings are keyed by type and qualifier (Unit when none);
 * a factory gets this scope and the resolve's params.
 */
class BindingScope : themectx.ThemeContext, sc.ThemeContext, sc.a_2, resolution.BaseScope {
    private class Binding(val type: BindingScopeType, val factory: (Any, Any) -> Any?) {
        var built = false
        var value: Any? = null
    }

    private val bindings = LinkedHashMap<Pair<KClass<*>, Any>, Binding>()

    internal fun add(type: KClass<*>, scopeType: BindingScopeType, qualifier: Any, factory: (Any, Any) -> Any?) {
        synchronized(bindings) { bindings[key(type) to key(qualifier)] = Binding(scopeType, factory) }
    }

    /** The renamed code's DefaultQualifier (and kotlinbase.Unit) stand for Unit, the default qualifier; a Java class (a ViewModel's qualifier) stands for its KClass. */
    private fun key(qualifier: Any): Any = if (qualifier is DefaultQualifier || qualifier is kotlinbase.Unit) Unit else if (qualifier is Class<*>) qualifier.kotlin else qualifier

    /** The renamed code binds ViewModels under androidx.lifecycle.U_2, the ViewModel stand-in name, and resolves CoroutineScopes under Ce.E_2. */
    private fun key(type: KClass<*>): KClass<*> = when (type) {
        androidx.lifecycle.U_2::class -> androidx.lifecycle.ViewModel::class
        Ce.E_2::class -> kotlinx.coroutines.CoroutineScope::class
        else -> type
    }

    fun resolve(type: KClass<*>, qualifier: Any, params: BindingParams): Resolved {
        val binding = synchronized(bindings) { bindings[key(type) to key(qualifier)] }
            ?: return Resolved(null, false, "${type.qualifiedName} ($qualifier)")
        if (binding.type == BindingScopeType.PROVIDER) {
            return Resolved(binding.factory(this, params), true, "")
        }
        synchronized(binding) {
            if (!binding.built) {
                binding.value = binding.factory(this, params)
                binding.built = true
            }
            return Resolved(binding.value, true, "")
        }
    }

    override fun get(type: KClass<*>, qualifier: Any, params: BindingParams): Resolved = resolve(type, qualifier, params)

    /** resolve, as app.bindings2.ServiceBindings calls it. */
    fun h(type: KClass<*>, qualifier: Any, params: BindingParams): Resolved = resolve(type, qualifier, params)

    /** The bindings that [matches] accepts, in binding order. */
    fun findDefinitions(matches: (di.Definition) -> Boolean): List<di.Definition> =
        synchronized(bindings) { bindings.keys.map { di.Definition(it.first, it.second) } }.filter(matches)

    /** The bindings, as entries, that [matches] keeps, in binding order. */
    fun filterBindings(matches: (entries.BindingEntry) -> Boolean): List<entries.BindingEntry> =
        synchronized(bindings) { bindings.keys.map { entries.BindingEntry(it.first, it.second) } }.filter(matches)

    fun findAll(matches: (di.Definition) -> Boolean): List<di.Definition> = findDefinitions(matches)

    /** Every value bound under the type, whatever its qualifier. */
    fun resolveAll(type: KClass<*>): List<Any?> =
        synchronized(bindings) { bindings.keys.filter { it.first == key(type) } }.map { resolve(type, it.second, BindingParams()).value }

    val logger: Logger
        get() = resolve(Logger::class, Unit, BindingParams()).value as? Logger ?: AndroidLogger

    fun logger(): Logger = logger

    /** The same lookup, as the survey layout calls it. */
    fun instance(type: KClass<*>, qualifier: Any, params: BindingParams): Resolved = resolve(type, qualifier, params)

    /** The logger, as the survey layout names it. */
    val log: Logger
        get() = logger

    /** The locale the lists sort and search in: the device's. */
    val locale: java.util.Locale
        get() = java.util.Locale.getDefault()

    /** The scope, as a binding table's default case builds it from the app's scope. */
    fun build(): BindingScope = this
}
