package widgetinitializers

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import registry.ComponentRegistrar
import scopes.BindingScopeType
import widget.factory.WidgetFactory

/** Binds a widget kind's factory under its key, where the widget resolver looks it up. */
object WidgetInitializerRegistry {
    @JvmStatic
    fun register(registrar: ComponentRegistrar, key: WidgetCollectionConfiguration.Instance.WidgetKey, factory: Function2<Any, Any, Any?>) {
        registrar.bind(WidgetFactory::class, BindingScopeType.PROVIDER, key, factory)
    }
}
