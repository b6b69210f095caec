package style

import android.content.Context
import colors.ColorsProvider
import com.allevan.lorroren.color.ColorTheme
import com.allevan.lorroren.color.ColorsConfiguration
import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.color.repository.ColorRepository
import com.allevan.lorroren.textstyle.subsystem.TextStyleRepository
import di.get
import kotlinx.serialization.json.Json
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType.SINGLETON
import theme.ColorProvider

/**
 * The theme: the colour repository, read at start from the app's `colors.json` asset (a
 * [ColorsConfiguration]) when it ships one.
 */
class StyleModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        registrar.bind(ColorRepository::class, SINGLETON, Unit) { _, _ ->
            val configuration by lazy {
                val assets = get<Context>().assets
                if (assets.list("")?.contains(ASSET) == true) {
                    get<Json>().decodeFromString(ColorsConfiguration.serializer(), assets.open(ASSET).reader().use { it.readText() })
                } else {
                    ColorsConfiguration(ColorTheme(DefaultColors(DefaultColors.StatusBar(DefaultColors.StatusBar.Style.Dark, DefaultColors.StatusBar.Style.Light))))
                }
            }
            ColorRepository(get()) { configuration }
        }
        registrar.bind(ColorsProvider::class, SINGLETON, Unit) { _, _ -> get<ColorRepository>() }
        registrar.bind(ColorProvider::class, SINGLETON, Unit) { _, _ -> get<ColorRepository>() }
        registrar.bind(TextStyleRepository::class, SINGLETON, Unit) { _, _ -> TextStyleRepository() }
    }

    private companion object {
        const val ASSET = "colors.json"
    }
}
