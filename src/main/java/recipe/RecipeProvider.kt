package recipe

import configuration.WidgetCollectionConfigurationHolder

/** The content recipe of the widget collections: it owns the holder that their configuration is read into. */
class RecipeProvider(val holder: WidgetCollectionConfigurationHolder)
