/*
 * Each method takes the stored contents as a parameter instead of reading a store, so the caller
 * decides which set is considered.
 */
package contentmanager

import com.allevan.core.content.manager.Content
import com.allevan.core.content.manager.ContentConfiguration
import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.ContentRecipeKey

/** Chooses among the stored contents: the one to use for a project, and the ones that are obsolete. */
interface ContentResolver {
    /**
     * The result is nullable, so a caller must handle the case where nothing resolves.
     */
    fun resolve(
        fetch: Set<Content>,
        recipes: Map<ContentRecipeKey, ContentRecipe>,
        storeProject: String,
        currentContent: Content?,
        initialContent: Content,
    ): Content?

    fun resolveAll(fetch: Set<Content>, recipes: Set<ContentRecipeKey>, storeProject: String): Set<Content?>

    /**
     * project is nullable here, unlike storeProject in resolve and resolveAll.
     */
    fun keys(project: String?, contents: Set<Content>): Set<String>

    fun keysOf(contents: Set<Content>): Set<String>

    /**
     * Returns a Collection rather than a Set, so order and duplicates are left to the
     * implementation.
     */
    fun changes(
        context: Set<Content>,
        recipes: Map<ContentRecipeKey, ContentRecipe>,
        currentContent: Content?,
        initialContent: Content,
        config: ContentConfiguration,
    ): Collection<Content>
}
