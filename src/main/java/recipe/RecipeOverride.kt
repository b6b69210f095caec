package recipe

import android.content.Context
import configuration.WidgetCollectionConfigurationHolder

/** The override of the widget collections' recipe: it works on the same holder, with the app's context. */
class RecipeOverride(val context: Context, val holder: WidgetCollectionConfigurationHolder)
