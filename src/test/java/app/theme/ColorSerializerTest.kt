/*
 * Round-trips a Color through its serializer. Each side is written as #RRGGBBAA, so ARGB
 * 0x80112233 becomes "#11223380", and JSON without a dark key decodes to a null dark side.
 */
package app.theme

import com.allevan.lorroren.color.Color
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorSerializerTest {
    @Test
    fun writesLightAndDarkAsRgbaAndReadsThemBack() {
        val color = Color(0xFF336699.toInt(), 0x80112233.toInt())
        val text = Json.encodeToString(Color.serializer(), color)
        assertEquals("""{"light":"#336699FF","dark":"#11223380"}""", text)
        assertEquals(color, Json.decodeFromString(Color.serializer(), text))
        assertEquals(Color(0xFF336699.toInt(), null), Json.decodeFromString(Color.serializer(), """{"light":"#336699FF"}"""))
    }
}
