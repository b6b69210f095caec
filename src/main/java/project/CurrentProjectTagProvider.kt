package project

import kotlinx.coroutines.flow.StateFlow

/** The tag of the project whose content is current (null until one is set), and its changes. */
interface CurrentProjectTagProvider {
    val project: String?
    val projectFlow: StateFlow<String?>

    fun currentProject(): String? = project
}
