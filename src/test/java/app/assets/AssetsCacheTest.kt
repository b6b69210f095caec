/*
 * Checks that preparing the assets cache bound as "recipeOverride" brings a file from
 * AssetsStorage's cache directory into the cache's own directory under filesDir, while a file
 * already there keeps its content.
 */
package app.assets

import android.content.Context
import app.assets2.AssetsCache
import app.assets2.AssetsDefaults
import com.allevan.core.asset.recipe.AssetsConfiguration
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssetsCacheTest {
    @Test
    fun preparesTheKeptAssetsInItsOwnDirectoryKeepingWhatIsThere() {
        val context = di.get<Context>()
        di.get<AssetsDefaults>().configuration.value = AssetsConfiguration("media")
        File(di.get<AssetsStorage>().cacheDirectory, "poster.png").writeText("x")
        val cache = di.get<AssetsCache>("recipeOverride")
        val directory = File(context.filesDir, cache.path).apply { mkdirs() }
        File(directory, "kept.png").writeText("y")
        // The directory passed to prepare is never written to or read; only the cache's own
        // directory is checked afterwards.
        runBlocking { cache.prepare(File(context.cacheDir, "ignored")) }
        assertEquals("x", File(directory, "poster.png").readText())
        assertEquals("y", File(directory, "kept.png").readText())
    }
}
