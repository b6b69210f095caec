package com.allevan.core.content.recipe

/** A part of the app that a content configures; the content manager runs it while processing and applying. */
interface ContentRecipe {
    val key: ContentRecipeKey
}
