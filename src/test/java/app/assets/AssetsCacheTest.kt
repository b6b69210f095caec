package app.assets

import android.content.Context
import app.assets2.AssetsCache
import app.assets2.AssetsDefaults
import com.allevan.core.asset.recipe.Asset
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import qualifiers.DefaultQualifier

@RunWith(RobolectricTestRunner::class)
class AssetsCacheTest {
    /** The catalogue: the shipped run configuration, held locally. */
    private class ShippedAssets(private val context: Context) : AssetsManager {
        private val asset = Asset("runConfig.json")
        override fun download(asset: Asset, callback: DownloadCallback) = Unit
        override fun findAsset(name: String) = asset.takeIf { it.name == name }
        override fun openAsset(asset: Asset) = context.assets.open("content/" + asset.name)
        override fun listAssets() = setOf(asset)
        override fun listLocalAssets() = setOf(asset)
        override fun refresh() = Unit
        override fun getUpdates(): DefaultQualifier = DefaultQualifier.INSTANCE
    }

    @Test
    fun preparesTheLocalAssetsInItsOwnDirectoryKeepingWhatIsThere() {
        val context = di.get<Context>()
        val cache = AssetsCache(context, ShippedAssets(context), AssetsDefaults())
        val directory = File(context.filesDir, cache.path).apply { mkdirs() }
        File(directory, "kept.png").writeText("y")
        runBlocking { cache.prepare(File(context.cacheDir, "ignored")) }
        assertEquals(context.assets.open("content/runConfig.json").reader().readText(), File(directory, "runConfig.json").readText())
        assertEquals("y", File(directory, "kept.png").readText())
    }
}
