package vb

import android.content.Context

/** The maps content recipe: it owns the repository that the maps content is read into. */
class RecipeRepository(val repository: MapsRepository)

/** The maps recipe's local override: the locations that the app ships, read into the repository. */
class RecipeOverride(val context: Context, val repository: MapsRepository) {
    fun apply() = repository.load(context.assets.open(ASSET).reader().use { it.readText() })

    companion object {
        const val ASSET = "content/maps/locations.json"
    }
}
