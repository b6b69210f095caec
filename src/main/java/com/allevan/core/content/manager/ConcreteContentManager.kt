/*
 * Coordinates processing and applying of content. It delegates state changes to a state machine,
 * lookups to a resolver and persistence to a store, and exposes the store's content and project
 * state as its own. Recipes registered through addRecipe sit in one mutable set, which process,
 * apply and the resolve methods each turn into recipe selections or key sets. process releases the
 * store whether it succeeds or fails. apply releases the store only on failure; on success it
 * syncs configuration, records the applied content as current and resets unused recipes.
 */
package com.allevan.core.content.manager

import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.Resettable
import coreconfig.CoreConfigurationHolder
import contentmanager.ContentCleaner
import contentmanager.ContentManager
import contentmanager.ContentResolver
import contentmanager.ContentStateMachine
import contentmanager.ContentStore
import project.CurrentProjectTagProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import logging.Logger
import logging.debug
import logging.error
import logging.info
import logging.warn
import recipeset.applyingRecipes
import recipeset.processingRecipes
import recipeset.recipeSet

internal class ConcreteContentManager(
    private val stateMachine: ContentStateMachine,
    private val resolver: ContentResolver,
    private val store: ContentStore,
    private val configState: CoreConfigurationHolder,
    private val cleaner: ContentCleaner,
    private val logger: Logger
) : ContentManager, CurrentProjectTagProvider {
    override val contentFlow: Flow<Content?>
        get() = store.contentFlow
    override val initialContent: Content
        get() = store.initialContent
    override val project: String?
        get() = store.project
    override val projectFlow: StateFlow<String?>
        get() = store.projectFlow
    override val currentContent: Content?
        get() = store.currentContent

    /**
     * Shared by processing, applying, resolving and resetting; adding an equal recipe again keeps
     * a single entry.
     */
    private val recipes: MutableSet<ContentRecipe> = mutableSetOf()

    /**
     * Runs the state machine over the content with the recipes that processingRecipes picks from
     * the registered set and the content's openedRecipes. With force, the stored entry is evicted
     * before starting. Any throwable is logged and rethrown unchanged.
     */
    override suspend fun process(innerContent: Content, force: Boolean): Content {
        try {
            logger.debug("Processing started for content: $innerContent")

            // If force flag is up, evict the existing content first
            if (force) {
                store.evict(innerContent)
            }

            stateMachine.start(innerContent)

            val innerRecipes = processingRecipes(recipes, innerContent.openedRecipes)

            return stateMachine.process(innerContent, innerRecipes).also {
                // Process is over: release the store
                store.release()
                logger.info("Processed content: $innerContent")
            }

        } catch (t: Throwable) {
            store.release()
            logger.warn("Processing failed for content: $innerContent", t)
            throw t
        }
    }

    @Throws(Throwable::class)
    protected fun finalize() {
        store.release()
    }

    /**
     * Adds a recipe.
     * @param recipe Recipe to add
     */
    override fun addRecipe(recipe: ContentRecipe) {
        recipes.add(recipe)
    }

    override fun resolveContent(storeProject: String): Content? {
        return resolver.resolve(
            fetch = store.contents,
            recipes = recipeSet(recipes),
            storeProject = storeProject,
            currentContent = store.currentContent,
            initialContent = store.initialContent
        )
    }

    /**
     * Unlike resolveContent, this passes only the keys of the registered recipes, and the returned
     * set may contain null entries.
     */
    override fun getContents(storeProject: String): Set<Content?> {
        return resolver.resolveAll(
            fetch = store.contents,
            recipes = recipes.map(ContentRecipe::key).toSet(),
            storeProject = storeProject
        )
    }

    /**
     * Without a project in the store there is nothing to resolve, so null is returned and the
     * resolver is never called.
     */
    override fun resolveCurrentContent(): Content? {
        val project = store.project
        return if (project != null) resolveContent(project) else null
    }

    override suspend fun apply(applyContent: Content, force: Boolean): Content {
        try {
            logger.debug("Applying started for content: $applyContent")

            // applyingRecipes picks from the registered recipes using the content's recipe keys,
            // and the result is handed to applyContent.
            val toReverse = applyingRecipes(recipes, applyContent.recipeKeys)

            val applied = stateMachine.applyContent(applyContent, toReverse)

            // Only update with the applied content when forced or when it equals the initial content
            store.update(applied.takeIf { force || applied == store.initialContent })

            // syncConfiguration reads store.currentContent, so it still sees the previous content
            // here. The applied content becomes current only afterwards, and unused recipes are
            // reset last.
            syncConfiguration()
            store.currentContent = applied
            resetRecipes(applied)
            logger.info("Applied content: $applyContent")

        } catch (t: Throwable) {

            logger.error("Applying failed for content: $applyContent", t)

            // Either way the content is discarded in the state machine and the store released. A
            // throwable that is not a ContentException is wrapped in ApplyFailedException together
            // with the content.
            if (t !is ContentException) {
                stateMachine.discard(applyContent)
                store.release()
                throw ContentException.ApplyFailedException(t, applyContent)
            } else {
                stateMachine.discard(applyContent)
                store.release()
                throw t
            }
        }

        return applyContent
    }

    /**
     * Keys are resolved from the stored contents for the store's current project, which may be
     * null.
     */
    override fun getContentKeys(): Set<String> {
        return resolver.keys(store.project, store.contents)
    }

    /**
     * Discards the obsolete contents computed by [ContentResolver] and cleans up
     * using the keys of the stored contents.
     */
    private fun syncConfiguration() {

        // Without a content configuration nothing is discarded or cleaned; the error is only
        // logged and apply carries on.
        val config = configState.configuration.value?.contentConfig
        if (config == null) {
            logger.error("ContentConfig should never be null here. Current content : ${store.currentContent}")
            return
        }

        // Compute changes
        resolver.changes(
            context = store.contents,
            recipes = recipeSet(recipes),
            currentContent = store.currentContent,
            initialContent = store.initialContent,
            config = configState.configuration.value?.contentConfig ?: throw IllegalStateException()
        ).forEach { content ->
            stateMachine.discard(content)
        }

        // The cleaner receives the keys the resolver derives from the stored contents.
        cleaner.clean(resolver.keysOf(store.contents))
    }

    private fun resetRecipes(content: Content) {
        // Only Resettable recipes whose key is absent from the content's recipe keys are reset.
        // For example, with registered keys a and b and content keys {a}, only b is reset, and
        // only if it is Resettable.
        recipes.filter { it in recipes && it.key !in content.recipeKeys }.filterIsInstance<Resettable>().forEach(Resettable::reset)
    }
}
