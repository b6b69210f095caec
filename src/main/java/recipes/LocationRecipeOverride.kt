package recipes

import android.content.Context
import configuration.LocationConfigurationHolder

/** The override of the location recipe: it works on the same holder, with the app's context. */
class LocationRecipeOverride(val context: Context, val holder: LocationConfigurationHolder)
