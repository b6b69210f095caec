// Stand-in name for the array factory that combine (kotlinx.coroutines) hands to combineInternal.
package transforms

import kotlinx.coroutines.flow.Flow

class FlowArrayProvider(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
