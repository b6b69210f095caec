package com.allevan.core.content.manager

import com.allevan.core.content.recipe.ContentRecipeKey
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * History of the different states of a content.
 * @property states States of the content. The [currentState] is the most recent one.
 */
@Serializable
class StateHistory(
    @SerialName("_states")
    val states: MutableList<State> = mutableListOf(State.Created(0)),
) : ConditionValue<StateHistory> {
    override fun valueSerializer(): KSerializer<StateHistory> = serializer()

    /**
     * Throws if `states` is empty; the default list holds one Created(0) entry, so a default
     * history always has a current state.
     */
    val currentState: State
        get() = states.last()

    /**
     * Extracts the recipe keys used to process the associated content.
     */
    fun getProcessedRecipeKeys(): Set<ContentRecipeKey>? {
        // Takes the most recent Processed state's recipes, or null when the content was never
        // processed.
        return states.filterIsInstance<State.Processed>().lastOrNull()?.recipes
    }
}
