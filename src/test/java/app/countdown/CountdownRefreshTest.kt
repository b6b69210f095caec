/*
 * Checks that the countdown refresh publishes one state per clock reading until the target is
 * reached. The clock returns 0, 1000, 2000 and so on, so a target of 2000 gives remaining times of
 * 2000, 1000 and 0.
 */
package app.countdown

import com.allevan.lorroren.widgets.initializer.CountdownWidgetParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CountdownRefreshTest {
    @Test
    fun rendersOnceASecondUntilTheTargetThenTheFinalState() = runBlocking {
        var now = 0L
        val manager = ConcreteSessionManager { now.also { now += 1000 } }
        val rendered = ArrayList<Long>()
        // Unconfined runs the collector at once, so it is subscribed before the refresh starts.
        val watching = launch(Dispatchers.Unconfined) { manager.state.filterNotNull().collect { rendered += it.remainingMillis } }
        val parameters = CountdownWidgetParameters(targetDate = 2000)
        manager.CountdownRefreshCoroutine(parameters, manager.response(parameters.targetDate))
        watching.cancel()
        assertEquals(listOf(2000L, 1000L, 0L), rendered)
    }
}
