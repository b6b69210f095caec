/*
 * Checks the assets storage. Bundled assets include the content run config. Reading the cache
 * directory needs a configured name, after which the directory is files/<name>/assets. cleanUp
 * deletes only the files it is given.
 */
package app.assets

import android.content.Context
import app.assets2.AssetsDefaults
import com.allevan.core.asset.recipe.AssetsConfiguration
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidAssetsManagerTest {
    @Test
    fun bundledAssetsAndTheCacheUnderTheConfiguredDirectory() {
        val storage = di.get<AssetsStorage>()
        assertTrue(storage.assetManager.list("content")!!.contains("runConfig.json"))
        // Before a configuration is set, reading cacheDirectory throws
        // MissingConfigurationException.
        assertThrows(AssetsException.MissingConfigurationException::class.java) { storage.cacheDirectory }
        di.get<AssetsDefaults>().configuration.value = AssetsConfiguration("media")
        val directory = storage.cacheDirectory
        assertEquals(File(di.get<Context>().filesDir, "media/assets"), directory)
        File(directory, "old.png").writeText("x")
        File(directory, "kept.png").writeText("y")
        // missing.png is named but absent and raises no error; kept.png is not named, so it stays.
        storage.cleanUp(setOf("old.png", "missing.png"))
        assertFalse(File(directory, "old.png").exists())
        assertTrue(File(directory, "kept.png").exists())
    }
}
