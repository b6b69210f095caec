/*
 * Describes the theme recipe: the key "theme", the file theme.json and the colours serializer. put
 * hands a value to the source, whose colors stay null until then.
 */
package recipemodules

import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.content.recipe.FileRecipe
import com.allevan.lorroren.color.ColorsConfiguration
import recipe.Recipe
import recipes.BadgeRecipeSource

/** The theme's recipe (BadgeStorageDefinitions(3)): the content's theme.json, its colours, read into [source]. */
class RecipeCollection(val source: BadgeRecipeSource) : Recipe, FileRecipe<ColorsConfiguration> {
    override val key = ContentRecipeKey("theme")
    override val file = "theme.json"
    override val serializer = ColorsConfiguration.serializer()

    /**
     * Replaces the source's colours outright; when source is a BadgeRecipeStore, the field is
     * volatile, so other threads see the new value.
     */
    override fun put(value: ColorsConfiguration) {
        source.colors = value
    }
}
