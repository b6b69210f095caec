package registration

/** The arguments handed to a binding's factory at resolve time. */
class BindingParams(@JvmField vararg val values: Any?)
