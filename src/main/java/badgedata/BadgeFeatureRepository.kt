package badgedata

import app.badges.BadgeViewData
import app.storage.ContentManagerHandle
import data.BadgesRepository
import data.earnedBadges
import data.readBadgesCatalog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/** The badges of the catalog in [directory], read with [json], each marked earned when local storage keeps its id. */
class BadgeFeatureRepository(
    private val json: Json,
    private val localStorage: ContentManagerHandle,
    private val directory: String,
    private val dispatcher: CoroutineDispatcher,
) : BadgesRepository {
    override fun badges(): Flow<List<BadgeViewData>> = earnedBadges(localStorage).map { earned ->
        readBadgesCatalog(json, directory).map { BadgeViewData(it.id, it.name, it.description, it.id in earned, null) }
    }.flowOn(dispatcher)
}
