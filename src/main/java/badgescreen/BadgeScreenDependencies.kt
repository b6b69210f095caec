package badgescreen

import app.registration2.NoRegistrationConfig
import app.remotestate.RemoteStateDispatcher
import app.storage.ContentManagerHandle
import badgesettings.BadgeSettings
import contentmanager.ContentManager
import di.BindingProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import logging.Logger
import project.CurrentProjectTagProvider

/** What MixedBadgeDefinitions(4) builds, with what it takes; no module binds it and no file calls a member of it. */
class BadgeScreenDependencies(
    val storage: BindingProvider<ContentManagerHandle>,
    val settings: BadgeSettings,
    val remoteState: RemoteStateDispatcher,
    val json: Json,
    val registrationConfig: NoRegistrationConfig,
    val projectTag: CurrentProjectTagProvider,
    val scope: CoroutineScope,
    val contentManager: ContentManager,
    val logger: Logger,
)
