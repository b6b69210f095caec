package analytics

/** The name of an analytics event, as the ad widgets name theirs ("ad_impression", "ad_tap"). */
data class AnalyticsKey(val name: String) {
    companion object
}

/** The keys of an analytics event's parameters, as the ad widgets name them. */
class AnalyticsKeyCompanion {
    companion object
}

/** The ad widgets' parameter keys. */
object AnalyticsKeyFactory {
    /** The key of the ad's tracking value. */
    @JvmStatic
    fun create(keys: AnalyticsKeyCompanion.Companion): String = "item_value"
}
