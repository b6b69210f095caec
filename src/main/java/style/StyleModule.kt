/*
 * Registers the theme's components with the registrar: one ColorRepository, which the two
 * colour-provider interfaces also resolve to, and a TextStyleRepository. Each factory gets its own
 * dependencies through get when it runs.
 */
package style

import colors.ColorsProvider
import com.allevan.lorroren.color.ColorTheme
import com.allevan.lorroren.color.ColorsConfiguration
import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.color.repository.ColorRepository
import com.allevan.lorroren.textstyle.subsystem.TextStyleRepository
import di.get
import modules.FeatureModule
import recipes.RecipeRepository
import registry.ComponentRegistrar
import scopes.BindingScopeType.SINGLETON
import theme.ColorProvider

/**
 * The theme: the colour repository over the colours that the theme's recipe reads from the content
 * (theme.json), the default ones until it applies.
 */
class StyleModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        registrar.bind(ColorRepository::class, SINGLETON, Unit) { _, _ ->
            val theme = get<RecipeRepository>()
            val default = ColorsConfiguration(ColorTheme(DefaultColors(DefaultColors.StatusBar(DefaultColors.StatusBar.Style.Dark, DefaultColors.StatusBar.Style.Light))))
            // The colours are read through a lambda rather than copied once. A call made after the
            // recipe has colours therefore gets them, and while theme.colors is null the default
            // configuration built above is returned.
            ColorRepository(get()) { theme.colors ?: default }
        }
        // ColorsProvider and ColorProvider both resolve the bound ColorRepository, so readers of
        // either interface see the same colours as the repository.
        registrar.bind(ColorsProvider::class, SINGLETON, Unit) { _, _ -> get<ColorRepository>() }
        registrar.bind(ColorProvider::class, SINGLETON, Unit) { _, _ -> get<ColorRepository>() }
        registrar.bind(TextStyleRepository::class, SINGLETON, Unit) { _, _ -> TextStyleRepository() }
    }
}
