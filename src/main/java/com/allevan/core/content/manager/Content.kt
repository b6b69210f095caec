package com.allevan.core.content.manager

import condition.ConditionValue as Encodable
import com.allevan.core.content.archive.ContentArchive
import com.allevan.core.content.recipe.ContentRecipeInfo
import com.allevan.core.content.recipe.ContentRecipeKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Class that represents one version of an app
 *
 * @property archive The archive file name contains a certain version of the content
 * @property version The version of this Content
 * @property project The project_name
 * @property stateHistory Current and previous states of this Content
 */
@Serializable
public class Content(
    @JvmField public val archive: ContentArchive,
    @JvmField public val version: Int,
    @JvmField public val schema: Int,
    @JvmField public val project: String,
    private val stateHistory: StateHistory = StateHistory(),
) : Encodable<Content> {

    override fun valueSerializer(): KSerializer<Content> = Content.serializer()

    /**
     * Overrides the current state of the content
     * Previous states don't change
     */
    internal fun transitionTo(state: State) {
        // A state of the same class as the current one is dropped rather than added. For example,
        // an Opened state with different recipes does not replace an earlier Opened state.
        stateHistory.apply {
            // Only transition if it's a different kind of state
            if (state.javaClass != currentState.javaClass) {
                states.add(state)
            }
        }
    }

    internal val currentState: State get() = stateHistory.currentState

    /**
     * All recipe keys that (at some point in time) have been processed
     */
    internal val recipeKeys: Set<ContentRecipeKey> get() = stateHistory.getProcessedRecipeKeys() ?: emptySet()

    /**
     * All activated recipes of this content history
     */
    internal val openedRecipes: Set<ContentRecipeInfo>
        get() = stateHistory.states.firstNotNullOfOrNull { state ->
            state as? State.Opened
        }?.recipes ?: emptySet()

    override fun toString(): String {
        return "Content(archive=$archive, project='$project', currentState=${stateHistory.currentState})"
    }

    /**
     * Identity is project, version and schema only. Two instances with different archives or
     * states are equal, which the history's set relies on to avoid duplicates.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Content) return false
        return project == other.project &&
                version == other.version &&
                schema == other.schema
    }

    /**
     * Uses the same three fields as equals, so equal contents hash alike.
     */
    override fun hashCode(): Int {
        var result = version
        result = 31 * result + schema
        result = 31 * result + project.hashCode()
        return result
    }
}
