package reducer

import kotlinx.coroutines.flow.Flow

/** A reducer's result: the next [state], an [effect] to run, and [actions] to dispatch next. */
open class ReducerResult<S> @JvmOverloads constructor(
    @JvmField val state: S,
    @JvmField val effect: Effect? = null,
    @JvmField val actions: List<Any> = emptyList(),
)

/** Work that a store runs after a reduction: each action [flow] emits is dispatched. */
class Effect(@JvmField val flow: Flow<*>)
