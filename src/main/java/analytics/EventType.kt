package analytics

/** The name of an analytics event, such as a widget's tap. */
data class EventType(val name: String) {
    companion object
}
