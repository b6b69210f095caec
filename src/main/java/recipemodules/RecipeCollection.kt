package recipemodules

import recipe.Recipe
import recipes.BadgeRecipeSource

/** The theme's recipe over the holder it is read into (BadgeStorageDefinitions(3)). */
class RecipeCollection(val source: BadgeRecipeSource) : Recipe
