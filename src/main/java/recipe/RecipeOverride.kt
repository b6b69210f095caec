package recipe

import android.content.Context

/**
 * The override of a content recipe: it works on the same holder as the recipe, with the app's
 * context (the widget collections' configuration holder, or the theme's recipe source).
 */
class RecipeOverride(val context: Context, val holder: Any)
