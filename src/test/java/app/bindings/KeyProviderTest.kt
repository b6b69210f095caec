/*
 * Checks two KeyProvider entries: index 3 yields a StatusBar.Style serializer that reads and
 * writes lowercase names, and index 4 yields the secondary accent color of the BaseColors
 * configuration.
 */
package app.bindings

import com.allevan.lorroren.color.BaseColors
import com.allevan.lorroren.color.DefaultColors.StatusBar
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyProviderTest {
    @Test
    fun statusBarStylesGoByTheirNamesAndTheAccentFollowsTheBoundDefaults() {
        // The cast cannot be checked at runtime because of type erasure, so a wrong serializer
        // type would only fail when it is used.
        @Suppress("UNCHECKED_CAST")
        val styles = KeyProvider(3).invoke() as KSerializer<StatusBar.Style>
        // the names row matches values() by position
        assertEquals(StatusBar.Style.Dark, Json.decodeFromString(styles, "\"dark\""))
        assertEquals("\"light\"", Json.encodeToString(styles, StatusBar.Style.Light))
        assertEquals(BaseColors.Companion.config().accentColors.secondary, KeyProvider(4).invoke())
    }
}
