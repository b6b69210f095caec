// Stand-in name for the function that combine(flows) { values -> ... } (kotlinx.coroutines) is given.
package transforms

fun interface FlowTransformFunction {
    fun invoke(values: Array<Any?>): Any?
}
