package layoutdata

/** The data a screen shows; travels in its fragment's arguments as JSON. */
interface LayoutData {
    fun toJsonString(): String

    companion object
}
