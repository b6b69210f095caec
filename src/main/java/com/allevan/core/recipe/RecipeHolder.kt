/*
 * Reads core.json with the serializer of FileRecipe and sets its contentConfig to what
 * ContentConfiguration.load finds in the same directory. apply stores the result in the holder's
 * configuration.
 */
package com.allevan.core.recipe

import com.allevan.core.content.manager.ContentConfiguration
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.content.recipe.FileRecipe
import coreconfig.CoreConfigurationHolder
import java.io.File

/** The core recipe: the content's core.json, with the content's configuration (config.json), read into [holder]. */
class RecipeHolder(val holder: CoreConfigurationHolder) : FileRecipe<CoreConfiguration> {
    override val key = ContentRecipeKey("core")
    override val file = "core.json"
    override val serializer = CoreConfiguration.serializer()

    /**
     * The inherited process calls this read, so processing a content also loads its content
     * configuration.
     */
    override fun read(directory: File): CoreConfiguration =
        super.read(directory).copy(contentConfig = ContentConfiguration.load(directory))

    override fun put(value: CoreConfiguration) {
        holder.configuration.value = value
    }
}
