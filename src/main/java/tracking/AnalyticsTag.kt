package tracking

/** A qualifier naming one of several bindings of a type, as the analytics providers are bound ("firebase"). */
data class AnalyticsTag(val name: String)
