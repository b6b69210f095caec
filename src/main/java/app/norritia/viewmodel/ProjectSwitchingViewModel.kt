package app.norritia.viewmodel

import androidx.lifecycle.ViewModel
import com.allevan.core.content.manager.Content
import com.allevan.lorroren.multiproject.ProjectSwitchingLayoutData
import contentmanager.ContentManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Switches the app to another project: applies the content kept for it as the current one. A
 * switch that succeeds leaves the content applied in [appliedContent]; one that fails leaves its
 * error in [errorLiveData], which [errorFlow] gives on.
 */
class ProjectSwitchingViewModel(
    private val contentManager: ContentManager,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    val errorLiveData = MutableStateFlow<Throwable?>(null)

    val errorFlow: Flow<Throwable?> get() = errorLiveData

    val appliedContent = MutableStateFlow<Content?>(null)

    /** The switch started in this view model's scope, so a recreated view does not start another. */
    var switchJob: Job? = null

    suspend fun switchTo(project: ProjectSwitchingLayoutData.Project) {
        try {
            val content = checkNotNull(contentManager.resolveContent(project.id)) { "No content for the project ${project.id}" }
            appliedContent.value = contentManager.applyContent(content, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorLiveData.value = e
        }
    }
}
