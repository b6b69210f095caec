package coreconfig

import app.modules.BaseModule
import com.allevan.core.recipe.CoreConfiguration

/** Holds the core configuration of the current content; null until the core recipe provides it. */
class CoreConfigurationHolder : BaseModule<CoreConfiguration?>(null)
