package localization

import config.ConfigProvider

/** The key's translation, or the key itself when it has none. */
fun ConfigProvider.localized(key: String): String = translate(key) ?: key
