package typeutils

import kotlin.reflect.KClass

object KeyUtils {
    /** Whether [type] is a strict subtype of [other] (a class or an interface that it extends or implements). */
    @JvmStatic
    fun isSubtypeOf(type: KClass<*>, other: KClass<*>): Boolean = type != other && other.java.isAssignableFrom(type.java)
}
