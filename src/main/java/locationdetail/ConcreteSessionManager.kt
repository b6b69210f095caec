package locationdetail

import com.allevan.lorroren.tags.DisplayableTag
import kotlinx.serialization.json.JsonElement

/** A location's detail as its screen shows it: localised texts, its tags and whether it is a favourite. */
data class ConcreteSessionManager(
    val name: String,
    val address: String?,
    val phone: String?,
    val categories: List<String>,
    val displayableTags: List<DisplayableTag>,
    val description: String,
    val website: String?,
    val configuration: JsonElement?,
    val isFavorite: Boolean,
)
