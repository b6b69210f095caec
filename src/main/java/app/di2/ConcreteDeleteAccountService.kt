package app.di2

import app.bindings.BindingHelper
import app.session.SessionProvider
import app.storage.ContentManagerHandle
import experience.ExperienceRepository
import java.util.Locale
import localstorage.LocalStorageProvider
import logging.Logger

/** Deletes the user's account, with the secrets, storage and session it is reached through. */
class ConcreteDeleteAccountService(
    val experience: ExperienceRepository,
    val localStorage: LocalStorageProvider,
    val sessions: SessionProvider,
    val bindings: BindingHelper,
    val contentManager: ContentManagerHandle,
    val logger: Logger,
    val locale: Locale,
)
