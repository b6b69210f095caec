package di

import kotlin.reflect.KClass

/** One binding of the container: its type and its qualifier. */
class Definition(@JvmField val type: KClass<*>, @JvmField val key: Any)
