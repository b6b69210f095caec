package entries

import kotlin.reflect.KClass

/** One binding of the container as a filter sees it: its type (the key) and its qualifier. */
class BindingEntry(@JvmField val key: KClass<*>, @JvmField val qualifier: Any)
