package vb

import config.ConfigProvider
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import localization.localize
import models.LocationItem

/**
 * A location of the maps content: the localization keys of its name, address, phone and website,
 * the tags it carries and its categories.
 */
@Serializable
data class MapLocation(
    override val id: String,
    val nameKey: String,
    val addressKey: String? = null,
    val phoneKey: String? = null,
    val websiteKey: String? = null,
    val tagIds: List<String> = emptyList(),
    val categories: List<String> = emptyList(),
    val configuration: JsonElement? = null,
) : LocationItem {
    /** Kept when no term is given, or when one of the terms is its id or is found in its shown name. */
    override fun conforms(search: Set<String>): Boolean =
        search.isEmpty() || search.any { term -> term == id || localize(di.get<ConfigProvider>(), nameKey).contains(term, ignoreCase = true) }
}
