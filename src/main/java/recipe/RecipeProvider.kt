/*
 * Describes the widget collections' recipe: the key "widgets", the file widgets.json and the
 * configuration serializer. put then stores a value in the holder's configuration.
 */
package recipe

import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.content.recipe.FileRecipe
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import configuration.WidgetCollectionConfigurationHolder

/** The content recipe of the widget collections: the content's widgets.json, read into [holder]. */
class RecipeProvider(val holder: WidgetCollectionConfigurationHolder) : FileRecipe<WidgetCollectionConfiguration> {
    override val key = ContentRecipeKey("widgets")
    override val file = "widgets.json"
    override val serializer = WidgetCollectionConfiguration.serializer()

    /**
     * Replaces the holder's configuration value outright, with no merge, so whoever reads it sees
     * the latest configuration put here.
     */
    override fun put(value: WidgetCollectionConfiguration) {
        holder.configuration.value = value
    }
}
