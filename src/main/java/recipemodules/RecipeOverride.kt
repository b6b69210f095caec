package recipemodules

import android.content.Context
import recipes.BadgeRecipeSource

/** The override of the theme's content recipe: it works on the same holder, with the app's context. */
class RecipeOverride(val context: Context, val holder: BadgeRecipeSource)
