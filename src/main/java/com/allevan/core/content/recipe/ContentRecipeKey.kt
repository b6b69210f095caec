package com.allevan.core.content.recipe

import kotlinx.serialization.Serializable

/** The name of a recipe; written as a plain string. */
@Serializable
@JvmInline
value class ContentRecipeKey(val value: String)
