package com.allevan.core.content.manager

import com.allevan.core.content.recipe.ContentRecipeInfo

/** The recipes the app defines; each content configuration starts with all of them disabled. */
object RecipeRegistry {
    class Definition(val key: ContentRecipeInfo)

    val recipeDefinitions: MutableList<Definition> = mutableListOf()
}
