package registration

/** The arguments handed to a binding's factory at resolve time. */
class BindingParams(@JvmField vararg val values: Any?) {
    /** The same arguments, as the tables copy them for a lookup. */
    @JvmField
    val args = values
}
