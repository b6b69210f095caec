package configuration

import app.modules.BaseModule

/** Holds the location configuration of the current content; null until the location recipe provides it. */
class LocationConfigurationHolder : BaseModule<Any?>(null)
