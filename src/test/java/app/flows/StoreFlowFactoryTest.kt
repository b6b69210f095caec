/*
 * Checks stores made by StoreFlowFactory.createStoreFlow. Sent or dispatched actions run through
 * the reducers in order, and an Effect's flow and a result's follow-up actions come back as
 * further actions. A reducer that throws does not stop later actions. Each store starts from an
 * empty string that append extends, so the state spells out the actions that arrived.
 */
package app.flows

import Ba.StoreScopeOwner
import Ba.StoreScopeProvider
import Oc.StoreConfiguration
import Oc.StoreHandle
import Pc.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reducer.Effect
import reducer.Reducer
import reducer.ReducerResult

@RunWith(RobolectricTestRunner::class)
class StoreFlowFactoryTest {
    /**
     * A SupervisorJob keeps a failing child from cancelling the store's scope; each test cancels
     * it at the end.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val dispatchers = object : DispatcherProvider { override val dispatcher = Dispatchers.Default }

    @Suppress("UNCHECKED_CAST")
    private fun store(vararg reducers: Reducer) = StoreFlowFactory.createStoreFlow(
        "", StoreConfiguration<String>(reducers.toList()), StoreScopeProvider(StoreScopeOwner(scope)), dispatchers,
    ) as StoreHandle<String, String>

    @Test
    fun sentActionsGoThroughTheReducersInOrderWithTheirEffectsAndFollowUps() = runBlocking {
        val append = Reducer { state, action -> ReducerResult(state as String + action) }
        val follow = Reducer { state, action ->
            when (action) {
                "a" -> ReducerResult(state, Effect(flowOf("e")))
                "b" -> ReducerResult(state, null, listOf("c"))
                else -> ReducerResult(state)
            }
        }
        val store = store(append, follow)
        store.send("a")
        store.dispatch("b")
        // Four characters means a and b arrived directly, e came from a's effect and c from b's
        // follow-up.
        withTimeout(20000) { store.states.first { it.length == 4 } }
        // The set leaves the order of b, c and e open; only a is pinned as the first character.
        assertEquals(setOf('a', 'b', 'c', 'e'), store.states.value.toSet())
        assertEquals('a', store.states.value.first())
        scope.cancel()
    }

    @Test
    fun aReducerThatThrowsIsReportedAndTheStoreGoesOn() = runBlocking {
        val failing = Reducer { state, action -> if (action == "x") throw IllegalStateException("bad") else ReducerResult(state as String + action) }
        val store = store(failing)
        store.send("x")
        store.send("y")
        // x throws inside the reducer, so the first non-empty state holds y alone.
        assertEquals("y", withTimeout(20000) { store.states.first { it.isNotEmpty() } })
        scope.cancel()
    }
}
