package recipes

import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.content.recipe.FileRecipe
import configuration.LocationConfigurationHolder
import kotlinx.serialization.json.JsonElement

/** The content recipe of the location service: the content's location.json, read into [holder] as it is written. */
class LocationRecipe(val holder: LocationConfigurationHolder) : FileRecipe<JsonElement> {
    override val key = ContentRecipeKey("location")
    override val file = "location.json"
    override val serializer = JsonElement.serializer()

    override fun put(value: JsonElement) {
        holder.configuration.value = value
    }
}
