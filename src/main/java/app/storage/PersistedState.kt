package app.storage

/** A value kept in the local storage: [flow] reads it as it is now, [set] writes it. */
class PersistedState<T>(private val property: LocalStorageProperty<T>) {
    @JvmField
    val flow = Current { property.get() }

    fun set(value: T) = property.set(value)

    fun interface Current<T> {
        fun a(): T
    }
}
