package app.assets

import app.assets2.AssetsDefaults
import com.allevan.core.asset.recipe.Asset
import handles.ServiceHandle
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import qualifiers.DefaultQualifier

/**
 * The assets catalogue (FeatureBindingFactory(3), bound as AssetsManager): the assets that the
 * app bundles (under "assets") and those kept in the storage's cache directory. Downloading an
 * asset keeps its bundled copy in the cache; a kept copy is opened before the bundled one.
 */
class ConcreteAssetsManager(
    val client: ServiceHandle,
    private val storage: AssetsStorage,
    val configurationHolder: AssetsDefaults,
    private val logger: Logger,
    val scope: CoroutineScope,
) : AssetsManager {
    override fun download(asset: Asset, callback: DownloadCallback): Any {
        val file = File(storage.cacheDirectory, asset.name)
        storage.assetManager.open("$BUNDLED/${asset.name}").use { input -> file.outputStream().use { input.copyTo(it) } }
        logger.log(android.util.Log.DEBUG, "Kept asset ${asset.name}", null)
        return file
    }

    override fun findAsset(str: String): Asset? = listAssets().firstOrNull { it.name == str }

    override fun openAsset(asset: Asset): InputStream =
        File(storage.cacheDirectory, asset.name).takeIf { it.exists() }?.inputStream() ?: storage.assetManager.open("$BUNDLED/${asset.name}")

    override fun listAssets(): Set<Asset> = listLocalAssets() + storage.assetManager.list(BUNDLED).orEmpty().map { Asset(it) }

    override fun listLocalAssets(): Set<Asset> = storage.cacheDirectory.listFiles().orEmpty().map { Asset(it.name) }.toSet()

    override fun refresh() {
    }

    override fun getUpdates(): DefaultQualifier = DefaultQualifier.INSTANCE

    companion object {
        private const val BUNDLED = "assets"
    }
}
