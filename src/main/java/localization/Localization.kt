package localization

import config.ConfigProvider

/** The key's translation, or the key itself when it has none. */
fun ConfigProvider.localized(key: String): String = StringLocalizer.translate(this, key)

/** The same, as the ticketing login names it. */
@JvmName("localizeKey")
fun ConfigProvider.localize(key: String): String = localized(key)

/** The key's translation through [service], or the key itself. */
fun localize(service: ConfigProvider, key: String): String = StringLocalizer.translate(service, key)
