package configuration

import config.ProviderParams

/** Holds the widget collection configuration of the current content; null until its recipe provides it. */
open class WidgetCollectionConfigurationHolder(initial: Any? = null) : ProviderParams(initial)
