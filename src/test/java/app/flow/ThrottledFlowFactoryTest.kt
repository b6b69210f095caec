/*
 * Checks that the bound IntervalFlowProvider first emits a current wall-clock time. It also checks
 * that ThrottledFlowFactory, with 60-second slots, passes a time on only when it enters a later
 * slot.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sources.SourceProvider

@RunWith(RobolectricTestRunner::class)
class ThrottledFlowFactoryTest {
    @Test
    fun theBoundFactorySamplesTheSharedClock() = runBlocking {
        val before = System.currentTimeMillis()
        val time = withTimeout(5000) { di.get<IntervalFlowProvider>().createFlow(60_000).first() as Long }
        assertTrue(time >= before - 1000 && time <= System.currentTimeMillis())
    }

    @Test
    fun aTimeIsPassedOnOnlyWhenItEntersAnotherSlot() = runBlocking {
        val times = MutableSharedFlow<Long>()
        val source = object : SourceProvider(CoroutineScope(Dispatchers.Default)) { override val flow = times }
        val sampled = async(Dispatchers.Default) { ThrottledFlowFactory(source, Ce.U_2.b).createFlow(60_000).take(3).toList() }
        // A MutableSharedFlow without replay drops values emitted before anyone subscribes, so
        // this waits for the factory's subscription.
        while (times.subscriptionCount.value == 0) Thread.sleep(5)
        listOf(0L, 30_000L, 59_999L, 60_000L, 119_000L, 130_000L).forEach { times.emit(it) }
        // 0 opens slot 0 and 30000 and 59999 stay in it; 60000 opens slot 1 and 119000 stays in
        // it; 130000 opens slot 2.
        assertEquals(listOf<Any?>(0L, 60_000L, 130_000L), withTimeout(5000) { sampled.await() })
    }
}
