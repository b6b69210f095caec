package activities

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import repository.ItemRepository
import storage.StorageManager

/**
 * The event's activities as the content ships them (`content/app/activities.json`, an array of
 * activities: id, order, name, subtitle, description, photos, tags), in their order; the items of
 * "ListProvider.Activities", filtered by their tags; the activities' service client that EventModule's
 * ActivityRepository is over.
 */
class ContentActivitiesRepository(private val storage: StorageManager) : ItemRepository, activitystate.ViewModelState, client.ServiceClient {
    fun activities(): List<ContentActivity> {
        val file = storage.fileFor(FILE).takeIf { it.isFile } ?: return emptyList()
        return Json.parseToJsonElement(file.readText()).jsonArray.map { it.jsonObject.toActivity() }.sortedBy { it.order ?: Int.MAX_VALUE }
    }

    override suspend fun fetch(): List<ItemRepository.Item> =
        activities().map { ItemRepository.Item(it.itemId, it.name, it.subtitle, it.photos.firstOrNull(), null, it.tags) }

    private fun JsonObject.toActivity() = ContentActivity(
        getValue("id").jsonPrimitive.long, get("order")?.jsonPrimitive?.intOrNull, getValue("name").jsonPrimitive.content,
        get("subtitle")?.jsonPrimitive?.content, get("description")?.jsonPrimitive?.content,
        get("photos")?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty(), get("tags")?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty(),
    )

    companion object {
        const val FILE = "content/app/activities.json"
    }
}
