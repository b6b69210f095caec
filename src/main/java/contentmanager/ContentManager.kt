package contentmanager

import com.allevan.core.content.manager.Content
import com.allevan.core.content.recipe.ContentRecipe
import kotlinx.coroutines.flow.Flow

/** Keeps the app's versioned contents: processes new ones with the recipes and applies one as current. */
interface ContentManager {
    val contentFlow: Flow<Content?>
    val initialContent: Content
    val currentContent: Content?

    suspend fun process(innerContent: Content, force: Boolean): Content
    suspend fun apply(applyContent: Content, force: Boolean): Content
    fun addRecipe(recipe: ContentRecipe)
    fun resolveContent(storeProject: String): Content?
    fun getContents(storeProject: String): Set<Content?>
    fun resolveCurrentContent(): Content?
    fun getContentKeys(): Set<String>

    /** The content that resolves for the current project when it is not the current one yet. */
    fun getContentToApply(): Content? = resolveCurrentContent()?.takeIf { it != currentContent }

    /** Applies [content] (its recipes run again when [force]); the applied content. */
    suspend fun applyContent(content: Content, force: Boolean): Content? = apply(content, force)
}
