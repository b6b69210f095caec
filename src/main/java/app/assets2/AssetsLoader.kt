package app.assets2

import app.assets.AssetsManager
import com.allevan.core.asset.recipe.AssetsConfiguration
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.content.recipe.FileRecipe
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The assets' recipe: the catalogue of [assetsManager], configured by [configurationHolder], into
 * which it reads the content's assets.json; its files go under [assetsPath].
 */
open class AssetsLoader(@JvmField val assetsManager: AssetsManager, @JvmField val configurationHolder: AssetsDefaults) : FileRecipe<AssetsConfiguration> {
    @JvmField
    protected val assetsPath: String = "assets"

    override val key = ContentRecipeKey("assets")
    override val file = "assets.json"
    override val serializer = AssetsConfiguration.serializer()

    override fun put(value: AssetsConfiguration) {
        configurationHolder.configuration.value = value
    }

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
