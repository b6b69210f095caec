package app.widget

import di.Definition
import kotlin.reflect.KClass

/** Matches the container's definitions of one type ([kind] 0: the type itself). */
class TypeMatcher(private val type: KClass<*>, private val kind: Int) : (Definition) -> Boolean {
    override fun invoke(definition: Definition): Boolean = definition.type == type
}
