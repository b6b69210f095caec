package serializers

import app.storage.LocalStorageNode
import app.storage.LocalStorageSection

/** The inbox's part of a project's local storage. */
object SerializerUtils {
    @JvmStatic
    fun createHolder(project: LocalStorageNode): LocalStorageNode = object : LocalStorageSection("inbox", project) {}
}
