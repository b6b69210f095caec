package config

/**
 * The localization service the screens and widgets resolve from the container: callers hand it
 * to the string localizers together with the key to show; [translate] gives the key's
 * translation, null where it has none.
 */
interface ConfigProvider {
    fun translate(key: String): String? = null
}
