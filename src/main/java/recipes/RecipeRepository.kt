package recipes

/** What the theme's content recipe is read into, as its recipe and override take it. No file calls a member of it. */
interface BadgeRecipeSource

/** The theme's recipe holder, as app.theme.ModuleRegistrar binds it (one for the app). */
interface RecipeRepository : BadgeRecipeSource

/** The theme's recipe holder that ModuleRegistrar builds (MixedBadgeDefinitions(3)). */
class BadgeRecipeStore : RecipeRepository
