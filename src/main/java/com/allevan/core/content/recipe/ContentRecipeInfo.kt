package com.allevan.core.content.recipe

import kotlinx.serialization.Serializable

/** A recipe as a content's configuration names it: its key and the version of its data. */
@Serializable
data class ContentRecipeInfo(
    val key: ContentRecipeKey,
    val version: Int = 0,
)
