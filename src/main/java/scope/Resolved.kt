package scope

/** What a resolve found: [found] is false when no binding matched the type and qualifier. */
class Resolved(@JvmField val value: Any?, @JvmField val found: Boolean, @JvmField val key: String)
