package eventpass

import Aa.registrationSettings
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.rootlayout.RootLayout
import app.storage.ContentManagerHandle
import com.allevan.app.LauncherActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Reader
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventPassLayoutTest {
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun routeShowsTheFirstNameAndThePassAsPdf417() {
        val route = """{"mode":"push","feature":{"key":{"name":"Thuzi.EventPass","version":1},"params":{"analytics":{"screenName":"Pass"}}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        idle()
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        val page = (root.childFragmentManager.findFragmentById(root.containerId) as EventPassLayout).requireView() as LinearLayout
        val barcode = page.getChildAt(1) as ImageView
        assertNull((barcode.drawable as? BitmapDrawable)?.bitmap)

        val settings = registrationSettings(di.get<ContentManagerHandle>().store)
        settings.userFirstName.set("Ada")
        settings.barcodeValue.set("PASS-2026-0042")
        idle()
        assertEquals("Ada", (page.getChildAt(0) as TextView).text.toString())
        assertEquals("PASS-2026-0042", read((barcode.drawable as BitmapDrawable).bitmap))
    }

    /** barcode/pdf417 draws each compaction mode it picks (numeric, text, bytes) and longer values readably. */
    @Test
    fun eachCompactionModeReadsBack() {
        for (value in listOf("00012345678901234567", "Ada Lovelace; row 7 #12 (VIP)", "Pass für Zoë", "x".repeat(300))) {
            assertEquals(value, read(EventPassLayout.barcode(value)!!))
        }
    }

    private fun read(bitmap: android.graphics.Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return PDF417Reader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }
}
