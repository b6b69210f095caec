package app.assets2

import app.assets.AssetsManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The assets' recipe: the catalogue of [assetsManager], configured by [configurationHolder]; its files go under [assetsPath]. */
open class AssetsLoader(@JvmField val assetsManager: AssetsManager, @JvmField val configurationHolder: AssetsDefaults) {
    @JvmField
    protected val assetsPath: String = "assets"

    companion object {
        /** Writes into [source] each asset that the catalogue holds locally and [source] lacks. */
        @JvmStatic
        suspend fun prepareAssets(loader: AssetsLoader, source: File) = withContext(Dispatchers.IO) {
            source.mkdirs()
            for (asset in loader.assetsManager.listLocalAssets()) {
                val target = File(source, asset.name)
                if (!target.exists()) {
                    loader.assetsManager.openAsset(asset).use { input -> target.outputStream().use { input.copyTo(it) } }
                }
            }
        }
    }
}
