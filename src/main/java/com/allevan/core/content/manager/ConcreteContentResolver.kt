package com.allevan.core.content.manager

import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.ContentRecipeKey
import contentmanager.ContentResolver

/**
 * Picks among the stored contents: a project's usable contents are the processed (or applied) ones
 * whose recipes are all registered; the newest wins, else the current or the initial one.
 */
internal class ConcreteContentResolver : ContentResolver {

    private fun Content.isUsable(recipes: Set<ContentRecipeKey>) =
        (currentState is State.Processed || currentState is State.Applying || currentState is State.Applied) &&
            recipes.containsAll(recipeKeys)

    override fun resolve(
        fetch: Set<Content>,
        recipes: Map<ContentRecipeKey, ContentRecipe>,
        storeProject: String,
        currentContent: Content?,
        initialContent: Content,
    ): Content? =
        resolveAll(fetch, recipes.keys, storeProject).filterNotNull().maxWithOrNull(compareBy({ it.schema }, { it.version }))
            ?: currentContent?.takeIf { it.project == storeProject }
            ?: initialContent.takeIf { it.project == storeProject }

    override fun resolveAll(fetch: Set<Content>, recipes: Set<ContentRecipeKey>, storeProject: String): Set<Content?> =
        fetch.filter { it.project == storeProject && it.isUsable(recipes) }.toSet()

    override fun keys(project: String?, contents: Set<Content>): Set<String> =
        keysOf(contents.filter { it.project == project }.toSet())

    override fun keysOf(contents: Set<Content>): Set<String> =
        contents.filter { it.currentState !is State.Cleaned }.map { it.key }.toSet()

    /** The contents to discard: failed ones, and older ones of the current project, never the current or the initial one. */
    override fun changes(
        context: Set<Content>,
        recipes: Map<ContentRecipeKey, ContentRecipe>,
        currentContent: Content?,
        initialContent: Content,
        config: ContentConfiguration,
    ): Collection<Content> = context.filter { content ->
        content != currentContent && content != initialContent && content.currentState !is State.Cleaned && (
            content.currentState is State.OpeningFailed || content.currentState is State.ProcessingFailed ||
                content.currentState is State.ApplyingFailed ||
                (currentContent != null && content.project == currentContent.project && content.version < currentContent.version)
            )
    }
}
