package recipe

import app.modules.BaseModule
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.content.recipe.FileRecipe
import kotlinx.serialization.json.JsonElement

/** The registration's recipe: the content's registration.json, read into [holder] as it is written. */
class RecipeHolder(val holder: BaseModule<*>) : FileRecipe<JsonElement> {
    override val key = ContentRecipeKey("registration")
    override val file = "registration.json"
    override val serializer = JsonElement.serializer()

    @Suppress("UNCHECKED_CAST")
    override fun put(value: JsonElement) {
        (holder as BaseModule<Any?>).configuration.value = value
    }
}
