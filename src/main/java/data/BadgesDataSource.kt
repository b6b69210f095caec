package data

import app.storage.ContentManagerHandle
import kotlinx.serialization.json.Json

/** The catalog in the project's badges directory ([directory], bound under "badges"), beside the project's local storage. */
class BadgesDataSource(val localStorage: ContentManagerHandle, private val directory: String) : BadgesCatalogProvider {
    override fun catalog(): List<Badge> = readBadgesCatalog(Json { ignoreUnknownKeys = true }, directory)
}
