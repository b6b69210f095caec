package recipe

/** The theme's content recipe, as app.theme.ModuleRegistrar binds it under "recipe" (BadgeStorageDefinitions(3)). No file calls a member of it. */
interface Recipe
