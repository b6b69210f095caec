package providers

/** Hands out a dependency when it is first needed rather than when its user is built. */
fun interface Provider<T> {
    fun get(): T
}
