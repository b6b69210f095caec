package contenthistory

import com.allevan.core.content.manager.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The contents the app has known, the forced one and the current project, kept on disk. */
interface ContentHistory {
    val currentState: Content?
    fun currentStateFlow(): StateFlow<Content?>
    val forcedContent: Content?
    val currentProject: String?
    val currentProjectFlow: Flow<String?>
    fun updateCurrentProject(content: Content?)
    val contents: Set<Content>
    fun addContent(content: Content)
    fun setForcedContent(content: Content?)
    fun persist()
}
