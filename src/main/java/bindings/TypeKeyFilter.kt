package bindings

import entries.BindingEntry
import kotlin.reflect.KClass

/** Keeps the bindings made under exactly [typeKey]. */
class TypeKeyFilter(private val typeKey: KClass<*>) : (BindingEntry) -> Boolean {
    override fun invoke(entry: BindingEntry): Boolean = entry.key == typeKey
}
