package strings

import config.ConfigProvider

/** The text of [key] in the app's language; the key itself when no translation has it. */
fun ConfigProvider.localizedString(key: String): String = translate(key) ?: key
