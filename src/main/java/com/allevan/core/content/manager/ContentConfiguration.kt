/*
 * Describes the recipes a project offers as pairs of a recipe key and an enabled flag, decoded
 * from config.json in an unpacked content directory. load resolves the shared Json from the app
 * scope, decodes the file and puts a disabled entry for each RecipeRegistry definition ahead of
 * the configured recipes. Because of that, the same key can appear twice in the list. Equality and
 * hashing are value based and follow list order.
 */
package com.allevan.core.content.manager

import app.performance.AppContextProvider
import registration.BindingParams
import dependency.DependencyHelper
import com.allevan.core.content.recipe.ContentRecipeInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.io.File

/**
 * Contains all information about the recipes that are available for a project
 */
@Serializable
public class ContentConfiguration(
    public val recipes: List<Recipe>,
) {

    /**
     * Information about a recipe
     */
    @Serializable
    public class Recipe(
        public val key: ContentRecipeInfo,
        public val enabled: Boolean,
    ) {

        /**
         * Both key and enabled must match, so a registered disabled entry and a configured enabled
         * entry with the same key count as different recipes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Recipe) return false

            if (key != other.key) return false
            if (enabled != other.enabled) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + enabled.hashCode()
            return result
        }

        override fun toString(): String {
            return "Recipe(key=$key, enabled=$enabled)"
        }
    }

    /**
     * List equality depends on order, so two configurations holding the same recipes in a
     * different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentConfiguration) return false

        if (recipes != other.recipes) return false

        return true
    }

    override fun hashCode(): Int {
        return recipes.hashCode()
    }

    override fun toString(): String {
        return "ContentConfiguration(recipes=$recipes)"
    }

    public companion object {

        /**
         * Nothing is caught, so a missing or undecodable config.json makes this throw. For
         * example, registry definitions A and B plus a config listing A as enabled give [A
         * disabled, B disabled, A enabled].
         */
        internal fun load(unpackedContent: File): ContentConfiguration {
            // Resolve the shared Json instance
            val json = DependencyHelper.unwrap(
                AppContextProvider.scope().get(Json::class, Unit, BindingParams()),
            ) as Json

            // Read and parse the config
            return json.decodeFromString(serializer(), File(unpackedContent, "config.json").readText())
                .let { configuration ->
                    // Put a disabled recipe for every registered definition before the configured ones
                    val registeredRecipes = RecipeRegistry.recipeDefinitions.map { definition ->
                        ContentConfiguration.Recipe(definition.key, false)
                    }

                    // Return the enhanced configuration
                    ContentConfiguration(
                        registeredRecipes + configuration.recipes,
                    )
                }
        }
    }
}
