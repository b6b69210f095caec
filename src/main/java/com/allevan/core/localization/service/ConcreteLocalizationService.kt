package com.allevan.core.localization.service

import config.ConfigProvider

/** The localization service: the translations of the current content's language, which the localization recipe puts in place. */
class ConcreteLocalizationService : ConfigProvider {
    @Volatile
    var translations: Map<String, String> = emptyMap()

    override fun translate(key: String): String? = translations[key]
}
