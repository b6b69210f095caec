/*
 * Writes a 40 by 20 PNG into the current content's assets folder and checks ImageClient's lookups
 * and ImageService's drawable flow. The ratio is width over height: 40 / 20 = 2. Each flow is read
 * up to its first state other than Loading. That state is Success with a BitmapDrawable for the
 * banner and Placeholder for a missing name.
 */
package app.imageservice

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.allevan.core.content.initialcontent.InitialContentLoader
import com.allevan.core.content.manager.directoryOf
import contentmanager.ContentManager
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.StorageManager

@RunWith(RobolectricTestRunner::class)
class ImageServiceTest {
    @Test
    fun imagesOfTheCurrentContentAreKnownMeasuredAndDrawn() = runBlocking {
        // Loading the initial content first sets currentContent, which the next line dereferences.
        di.get<InitialContentLoader>().initialize()
        val directory = File(di.get<StorageManager>().directoryOf(di.get<ContentManager>().currentContent!!), "assets").apply { mkdirs() }
        File(directory, "banner.png").outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val client = di.get<ImageClient>()
        assertTrue(client.isImageKnown.invoke("banner.png"))
        // A name with no file behind it is reported as unavailable.
        assertFalse(client.isImageAvailable.invoke("missing.png"))
        assertEquals(2f, client.getImageRatio.invoke("banner.png", null)!!, 0.01f)
        val images = di.get<ImageService>()
        val drawn = withTimeout(5000) { images.getImageDrawable("banner.png", true, true, null).first { it !is ImageState.Loading } }
        assertTrue(drawn is ImageState.Success && drawn.drawable is BitmapDrawable)
        val missing = withTimeout(5000) { images.getImageDrawable("missing.png", true, true, null).first { it !is ImageState.Loading } }
        assertTrue(missing is ImageState.Placeholder)
    }
}
