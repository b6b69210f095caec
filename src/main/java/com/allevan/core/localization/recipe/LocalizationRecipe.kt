package com.allevan.core.localization.recipe

import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.localization.service.ConcreteLocalizationService
import java.io.File
import java.util.Locale
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The localization recipe: the content's localization.json names its locales and the default one;
 * the translations of the device's language (the default locale's when the content lacks it),
 * localization/<locale>.json, go into [service].
 */
class LocalizationRecipe(val service: ConcreteLocalizationService) : ContentRecipe {
    override val key = ContentRecipeKey("localization")

    private fun translations(directory: File): Map<String, String> {
        val json = di.get<Json>()
        val configuration = json.decodeFromString(LocalizationConfiguration.serializer(), File(directory, "localization.json").readText())
        val locale = Locale.getDefault().language.takeIf { it in configuration.locales } ?: configuration.defaultLocale
        return json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), File(directory, "localization/$locale.json").readText())
    }

    override suspend fun process(directory: File) {
        translations(directory)
    }

    override suspend fun apply(directory: File) {
        service.translations = translations(directory)
    }
}
