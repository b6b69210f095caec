package iplocation

import app.binding.DefaultModule
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.content.recipe.FileRecipe
import com.allevan.core.services.iplocation.IPLocationConfiguration

/**
 * The content recipe of the IP location service: the content's ipLocation.json, read into
 * [holder]. The setting "ipLocationEndpoint" (a system property), when set, is the endpoint in its
 * place: runs and tests point it at this machine.
 */
class IPLocationRecipe(val holder: DefaultModule) : FileRecipe<IPLocationConfiguration> {
    override val key = ContentRecipeKey("ipLocation")
    override val file = "ipLocation.json"
    override val serializer = IPLocationConfiguration.serializer()

    override fun put(value: IPLocationConfiguration) {
        holder.configuration.value = System.getProperty("ipLocationEndpoint")?.let { value.copy(endpoint = it) } ?: value
    }
}
