package recipe

import android.content.Context
import coreconfig.CoreConfigurationHolder

/** The override of the core configuration's recipe: it works on the same holder, with the app's context. */
class RecipeOverrideHolder(val context: Context, val holder: CoreConfigurationHolder)
