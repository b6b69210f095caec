package preferences

import app.storage.ContentManagerHandle
import app.storage.LocalStorageNode
import serializers.SerializerUtils

/** The inbox's part of the local storage of the handle's project, where its notifications are kept. */
fun keyValueStore(handle: ContentManagerHandle): LocalStorageNode = SerializerUtils.createHolder(handle.contentManager)
