/*
 * Handles editorial content in two steps. process checks that the content directory has an
 * editorial subdirectory, and apply then points the repository at that subdirectory.
 */
package recipe

import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.ContentRecipeKey
import java.io.File
import repository.EditorialPageRepository

/** The editorial content's recipe: the content's editorial/ directory holds the pages that [repository] resolves. */
class RecipeSource(val repository: EditorialPageRepository) : ContentRecipe {
    override val key = ContentRecipeKey("editorial")

    override suspend fun process(directory: File) {
        // check throws IllegalStateException with this message when the subdirectory is missing or
        // is a plain file, so content without pages fails in processing.
        check(File(directory, PAGES).isDirectory) { "The content holds no $PAGES directory" }
    }

    override suspend fun apply(directory: File) {
        // Does not check the directory again; it only replaces the repository's previous
        // directory.
        repository.directory = File(directory, PAGES)
    }

    private companion object {
        const val PAGES = "editorial"
    }
}
