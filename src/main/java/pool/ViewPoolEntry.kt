package pool

/** A piece of work that a bound view holds (an image load): the view lets go of it when it is bound again. */
fun interface ViewPoolEntry {
    fun cancel()
}
