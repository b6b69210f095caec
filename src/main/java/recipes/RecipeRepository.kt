package recipes

import com.allevan.lorroren.color.ColorsConfiguration

/** What the theme's content recipe is read into: the content's colours, none until it applies. */
interface BadgeRecipeSource {
    var colors: ColorsConfiguration?
}

/** The theme's recipe holder, as app.theme.ModuleRegistrar binds it (one for the app). */
interface RecipeRepository : BadgeRecipeSource

/** The theme's recipe holder that ModuleRegistrar builds (MixedBadgeDefinitions(3)). */
class BadgeRecipeStore : RecipeRepository {
    @Volatile
    override var colors: ColorsConfiguration? = null
}
