package analytics

/** The parameters of a content's analytics event: its type, its name, the screen it shows on, and an optional id. */
object AnalyticsMaps {
    @JvmStatic
    fun build(contentType: String, name: String?, screenName: String, id: String?): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        map["content_type"] = contentType
        if (name != null) map["item_name"] = name
        map["screen_name"] = screenName
        if (id != null) map["item_id"] = id
        return map
    }
}
