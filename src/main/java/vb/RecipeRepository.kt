package vb

import android.content.Context
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.content.recipe.FileRecipe
import kotlinx.serialization.builtins.ListSerializer

/** The maps content recipe: the content's maps/locations.json, read into the repository. */
class RecipeRepository(val repository: MapsRepository) : FileRecipe<List<MapLocation>> {
    override val key = ContentRecipeKey("maps")
    override val file = "maps/locations.json"
    override val serializer = ListSerializer(MapLocation.serializer())

    override fun put(value: List<MapLocation>) {
        repository.locations.value = value
    }
}

/** The maps recipe's local override: the locations that the app ships, read into the repository. */
class RecipeOverride(val context: Context, val repository: MapsRepository) {
    fun apply() = repository.load(context.assets.open(ASSET).reader().use { it.readText() })

    companion object {
        const val ASSET = "content/app/maps/locations.json"
    }
}
