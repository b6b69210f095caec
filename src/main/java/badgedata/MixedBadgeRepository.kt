package badgedata

import data.BadgesCatalog
import data.BadgesCatalogProvider
import data.BadgesRepository
import kotlinx.coroutines.CoroutineDispatcher

/** The badges catalog as BadgesModule binds it: the repository and the catalog provider of the badges in [directory]. No file calls a member of it. */
class MixedBadgeRepository(
    val repository: BadgesRepository,
    val catalogProvider: BadgesCatalogProvider,
    val dispatcher: CoroutineDispatcher,
    val directory: String,
) : BadgesCatalog
