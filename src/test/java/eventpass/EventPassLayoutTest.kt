/*
 * Registers an attendee through the registration web view's message bridge, then opens the event
 * pass and reads its name and PDF417 image back. A second test checks that EventPassLayout.barcode
 * returns images that the ZXing reader decodes to the value drawn. Screens are read from the
 * Navigator's current fragment after each idle.
 */
package eventpass

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.webkit.WebView
import app.registration.ui.RegistrationFragment
import app.serialization.FlowCallbackHandler
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import com.allevan.thuzi.eventpass.initializer.EventPassFeatureInitializer
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Reader
import fragments.Navigator
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventPassLayoutTest {
    /**
     * Drains the main looper 20 times with 10 ms sleeps, so work posted from other threads reaches
     * the screen before it is read.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /** Registering keeps the attendee's first name and pass where the pass reads them: opened then, it shows them, as PDF417. */
    @Test
    fun registeringThenOpeningThePassShowsTheAttendee() {
        val route = """{"mode":"push","feature":{"key":{"name":"Thuzi.Registration","version":1},"params":{"url":"https://register.test/"}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        idle()
        val registration = runBlocking { wa.awaitCurrentFragment(di.get<Navigator>()) } as RegistrationFragment
        // The message handler is the JavaScript interface named "tzMobileMessageBroker" on the
        // registration web view.
        val page = shadowOf(registration.requireView() as WebView).getJavascriptInterface("tzMobileMessageBroker") as FlowCallbackHandler
        // The payload's first name and barcode value are the values that the pass shows later.
        page.postMessage("""{"type":"attendeeAuthenticated","payload":{"attendeeId":"a-42","firstName":"Ada","barcodeValue":"PASS-2026-0042"}}""")
        idle()

        // Opened directly by its feature key, with only analytics params.
        di.get<Navigator>().open(Route.Push(FeatureInfo(EventPassFeatureInitializer.FEATURE_KEY, Json.parseToJsonElement("""{"analytics":{"screenName":"Pass"}}"""))))
        idle()
        // The pass's root view is a LinearLayout with the name's text view first and the barcode
        // image second.
        val pass = (runBlocking { wa.awaitCurrentFragment(di.get<Navigator>()) } as EventPassLayout).requireView() as LinearLayout
        assertEquals("Ada", (pass.getChildAt(0) as TextView).text.toString())
        assertEquals("PASS-2026-0042", read(((pass.getChildAt(1) as ImageView).drawable as BitmapDrawable).bitmap))
    }

    /** barcode/pdf417 draws each compaction mode it picks (numeric, text, bytes) and longer values readably. */
    @Test
    fun eachCompactionModeReadsBack() {
        // The values are digits only, ASCII text with punctuation, text with non-ASCII letters,
        // and 300 characters. barcode returns null for some input, so !! requires an image for
        // each of these.
        for (value in listOf("00012345678901234567", "Ada Lovelace; row 7 #12 (VIP)", "Pass für Zoë", "x".repeat(300))) {
            assertEquals(value, read(EventPassLayout.barcode(value)!!))
        }
    }

    private fun read(bitmap: android.graphics.Bitmap): String {
        // Copies the bitmap's pixels row by row, with a stride of its width, into the array that
        // the luminance source expects.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // HybridBinarizer turns the pixels to black and white before PDF417Reader decodes them.
        // decode throws if no readable barcode is found, which fails the test.
        return PDF417Reader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }
}
