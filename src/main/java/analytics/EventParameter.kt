package analytics

/** An analytics event parameter's key. */
data class EventParameter(val key: String) {
    companion object
}
