/*
 * Loads the content's services.json into the holder. The file is decoded as a raw JSON tree, then
 * each service's settings is decoded on its own, keyed by aspect name.
 */
package app.servicemanager.coroutines

import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.content.recipe.FileRecipe
import com.allevan.core.services.manager.ServicesConfiguration
import com.allevan.core.services.manager.ServicesConfigurationSettingsSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The content recipe of the service manager: the content's services.json (`{"services": {aspect
 * name: settings}}`, each settings read by [ServicesConfigurationSettingsSerializer]), read into
 * [holder].
 */
class ServiceRecipe(val holder: ServicesConfigurationHolder) : FileRecipe<ServicesConfiguration> {
    override val key = ContentRecipeKey("services")
    override val file = "services.json"
    /**
     * A custom strategy is used because the keys are free aspect names, not fixed fields; it works
     * only with a JsonDecoder.
     */
    override val serializer = object : DeserializationStrategy<ServicesConfiguration> {
        override val descriptor = JsonObject.serializer().descriptor

        @Suppress("UNCHECKED_CAST")
        override fun deserialize(decoder: Decoder): ServicesConfiguration {
            val settings = ServicesConfigurationSettingsSerializer() as KSerializer<ServicesConfiguration.Settings>
            // If "services" is missing, getValue throws NoSuchElementException; if it is not an
            // object, jsonObject throws IllegalArgumentException.
            val services = (decoder as JsonDecoder).decodeJsonElement().jsonObject.getValue("services").jsonObject
            // For example, {"services": {"a": {...}}} gives one entry: ServiceAspect("a") mapped
            // to its decoded settings.
            return ServicesConfiguration(services.entries.associate { (name, element) ->
                ServiceAspect(name) to decoder.json.decodeFromJsonElement(settings, element)
            })
        }
    }

    override fun put(value: ServicesConfiguration) {
        // Each load replaces the holder's whole configuration.
        holder.configuration.value = value
    }
}
