package data

import app.badges.BadgeViewData
import app.storage.ContentManagerHandle
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import schedule.KeptIds

/** The catalog's badges as the badges screen shows them, each told earned or not, again whenever the earned set changes. */
interface BadgesRepository {
    fun badges(): Flow<List<BadgeViewData>>
}

/** The badges there are to earn. */
interface BadgesCatalogProvider {
    fun catalog(): List<Badge>
}

/** The catalog together with the badges the attendee earned. */
interface BadgesCatalog

/** One badge of the catalog. */
@Serializable
data class Badge(val id: String, val name: String, val description: String = "")

/** The catalog file in the badges directory ("<project>/thuzi/badges"): a JSON array of badges; none while it is missing. */
fun readBadgesCatalog(json: Json, directory: String): List<Badge> {
    val file = File(directory, "catalog.json")
    return if (file.exists()) json.decodeFromString(ListSerializer(Badge.serializer()), file.readText()) else emptyList()
}

/** The ids of the badges the attendee earned, kept in the project's local storage as its other lists are (one list per storage, so every reader sees each change). */
fun earnedBadges(localStorage: ContentManagerHandle): KeptIds<String> = KeptIds.of(localStorage.backend, localStorage.name, "thuzi.badges", String.serializer())
