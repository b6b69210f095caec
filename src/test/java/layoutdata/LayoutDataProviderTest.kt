/*
 * Checks that the layout data provider keeps the first value stored under an index and ignores a
 * later value for the same index. It also checks that an index never stored reads as null, and
 * that clear forgets everything.
 */
package layoutdata

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutDataProviderTest {
    @Test
    fun keepsTheFirstLayoutDataOfEachIndexUntilCleared() {
        val provider = di.get<LayoutDataProvider>()
        val read = { provider.getLayoutData(1) { Json.decodeFromString(RedirectionHash.serializer(), it) } }
        provider.addLayoutData(1, RedirectionHash(FeatureKey("first")))
        val deadline = System.currentTimeMillis() + 60_000
        // The stored value does not show up at once, so the test polls for up to a minute until
        // index 1 reads back non-null.
        while (read() == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        provider.addLayoutData(1, RedirectionHash(FeatureKey("second")))
        // The pause gives a late write of "second" time to appear before the check that "first" is
        // still kept.
        Thread.sleep(100)
        // Read through a new lookup from the container, index 1 must still decode to the first
        // value.
        assertEquals(RedirectionHash(FeatureKey("first")), di.get<LayoutDataProvider>().getLayoutData(1) { Json.decodeFromString(RedirectionHash.serializer(), it) })
        assertNull(provider.getLayoutData(2) { Json.decodeFromString(RedirectionHash.serializer(), it) })
        provider.clear()
        assertNull(read())
    }
}
