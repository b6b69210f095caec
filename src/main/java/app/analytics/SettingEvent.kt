package app.analytics

/** The analytics event of a setting's tap, by name. */
data class SettingEvent(val name: String) {
    companion object
}

/** The events that the setting widget sends. */
object EventSource {
    @JvmStatic
    fun of(companion: SettingEvent.Companion): SettingEvent = SettingEvent("setting_tap")
}

/** A setting's tap: its event and the widget's analytics parameters. */
data class SettingTapEvent(val event: SettingEvent, val payload: Map<String, String>)
