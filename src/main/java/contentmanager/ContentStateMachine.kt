package contentmanager

import com.allevan.core.content.manager.Content
import com.allevan.core.content.recipe.ContentRecipe

/** Moves a content through its states: opening, processing with recipes, applying, discarding. */
interface ContentStateMachine {
    fun start(content: Content)
    suspend fun process(content: Content, recipes: List<ContentRecipe>): Content
    suspend fun applyContent(content: Content, recipes: List<ContentRecipe>): Content
    fun discard(content: Content)
}
