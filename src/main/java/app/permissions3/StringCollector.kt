package app.permissions3

import kotlinx.coroutines.flow.FlowCollector

/** Hands on, for each status, whether its name is [status] (in any case). */
class StringCollector<T>(private val downstream: FlowCollector<Boolean>, private val status: String) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(status.equals(value!!::class.simpleName, ignoreCase = true))
}
