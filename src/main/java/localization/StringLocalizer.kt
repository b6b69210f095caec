package localization

import config.ConfigProvider

/**
 * Localizes a text through the localization service: a text the service has no translation for
 * is shown as it is (no text: none).
 */
object StringLocalizer {
    @JvmStatic
    fun localize(service: ConfigProvider?, text: String?): String? = text?.let { service?.translate(it) ?: it }

    @JvmStatic
    fun translate(service: ConfigProvider?, text: String): String = localize(service, text)!!
}
