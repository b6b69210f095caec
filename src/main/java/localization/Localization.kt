package localization

import config.ConfigProvider

/** The key's translation, or the key itself when it has none. */
fun ConfigProvider.localized(key: String): String = translate(key) ?: key

/** The same, as the ticketing login names it. */
fun ConfigProvider.localize(key: String): String = localized(key)
