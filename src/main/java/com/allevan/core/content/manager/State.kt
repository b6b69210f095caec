package com.allevan.core.content.manager

import com.allevan.core.content.recipe.ContentRecipeInfo
import com.allevan.core.content.recipe.ContentRecipeKey
import kotlinx.serialization.Serializable

/**
 * A step in the life of a content: created, opened (unpacked with its recipes), processed by the
 * recipes, applied as the current content, or cleaned away; each step that can fail has a failed
 * form. [at] is the time of the step in epoch milliseconds.
 */
@Serializable
sealed class State {
    abstract val at: Long

    @Serializable
    class Created(override val at: Long = System.currentTimeMillis()) : State()

    @Serializable
    class Opening(override val at: Long = System.currentTimeMillis()) : State()

    @Serializable
    class Opened(val recipes: Set<ContentRecipeInfo>, override val at: Long = System.currentTimeMillis()) : State()

    @Serializable
    class OpeningFailed(val reason: String?, override val at: Long = System.currentTimeMillis()) : State()

    @Serializable
    class Processing(override val at: Long = System.currentTimeMillis()) : State()

    @Serializable
    class Processed(val recipes: Set<ContentRecipeKey>, override val at: Long = System.currentTimeMillis()) : State()

    @Serializable
    class ProcessingFailed(val reason: String?, override val at: Long = System.currentTimeMillis()) : State()

    @Serializable
    class Applying(override val at: Long = System.currentTimeMillis()) : State()

    @Serializable
    class Applied(override val at: Long = System.currentTimeMillis()) : State()

    @Serializable
    class ApplyingFailed(val reason: String?, override val at: Long = System.currentTimeMillis()) : State()

    @Serializable
    class Cleaned(override val at: Long = System.currentTimeMillis()) : State()
}
