package localization

import config.ConfigProvider

/**
 * Localizes a text through the localization service: a text the service has no translation for
 * is shown as it is.
 */
object StringLocalizer {
    @JvmStatic
    fun localize(service: ConfigProvider?, text: String): String = service?.translate(text) ?: text

    @JvmStatic
    fun translate(service: ConfigProvider?, text: String): String = localize(service, text)
}
