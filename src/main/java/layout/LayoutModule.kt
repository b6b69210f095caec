package layout

import app.graphics.cache.ViewBindings
import app.tabbar.TabBarFeature
import di.get
import images.ImageLoader
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType.PROVIDER

/** The layout features: the tab bar, and the image loader its tabs' icons come through. */
class LayoutModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        ViewBindings.bindFeature(registrar, TabBarFeature.KEY) { _, _ -> TabBarFeature() }
        registrar.bind(ImageLoader::class, PROVIDER, Unit) { _, _ -> ImageLoader(get()) }
    }
}
