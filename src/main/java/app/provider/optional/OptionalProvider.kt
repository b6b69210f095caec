package app.provider.optional

/** A value that may be missing (ServiceBindings(7) provides one holding none). */
class OptionalProvider(@JvmField val value: Any?)
