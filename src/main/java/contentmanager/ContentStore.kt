package contentmanager

import com.allevan.core.content.manager.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Where the contents of the projects are kept, with the current and the initial (bundled) one. */
interface ContentStore {
    val contentFlow: Flow<Content?>
    val initialContent: Content
    val project: String?
    val projectFlow: StateFlow<String?>
    var currentContent: Content?
    val contents: Set<Content>

    /** Drops the stored copy of [content], so that it is opened again. */
    fun evict(content: Content)

    /** Ends the work that the last process or apply started on the store. */
    fun release()

    /** Records [content] as the project's content; null keeps the stored one. */
    fun update(content: Content?)
}
