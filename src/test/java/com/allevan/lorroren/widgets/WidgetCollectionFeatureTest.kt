package com.allevan.lorroren.widgets

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import app.di3.DependencyDefinition
import app.di3.ProviderBindings
import app.lorroren.BindingProviderAdapter
import app.graphics.cache.ViewBindings
import app.widgets.WidgetViewModel
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetInfo
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import configuration.WidgetCollectionConfigurationHolder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import navigation.feature.initializer.FeatureInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ComponentRegistrar
import resolver.WidgetCollectionResolver
import resolver.WidgetResolver
import scopes.BindingScopeType.PROVIDER
import scopes.BindingScopeType.SINGLETON
import widgetinitializers.TextWidget
import widgetinitializers.WidgetInitializerRegistry

@RunWith(RobolectricTestRunner::class)
class WidgetCollectionFeatureTest {
    /**
     * With WidgetsModule's bindings through its tables (the module waits on FeatureProviders), the feature finds its
     * collection in the configuration and shows each widget's params; an unknown widget is left out.
     */
    @Test
    fun showsCollection() {
        val holder = WidgetCollectionConfigurationHolder()
        holder.configuration.value = WidgetCollectionConfiguration(mapOf("home" to Instance(listOf(
            WidgetInfo(TextWidget.KEY, buildJsonObject { put("text", JsonPrimitive("Welcome")) }),
            WidgetInfo(WidgetKey("Unknown"), null),
        ))))
        val registrar = ComponentRegistrar(di.container())
        registrar.bind(WidgetCollectionConfigurationHolder::class, SINGLETON, Unit) { _, _ -> holder }
        registrar.register(WidgetCollectionResolver::class, PROVIDER, Unit, DependencyDefinition(0))
        registrar.register(WidgetResolver::class, PROVIDER, Unit, ProviderBindings(0))
        registrar.bind(androidx.lifecycle.U_2::class, PROVIDER, WidgetViewModel::class, BindingProviderAdapter { s, p -> WidgetResolverFactory().o(s, p) as ViewModel })
        ViewBindings.register(registrar, WidgetCollectionFeature.KEY, WidgetCollectionResolverFactory())
        WidgetInitializerRegistry.register(registrar, TextWidget.KEY, TextWidgetFactory())

        val feature = di.get<FeatureInitializer>(WidgetCollectionFeature.KEY)
        val layout = feature.createLayout(Json.parseToJsonElement("""{"widgetCollectionKey":"home"}"""))
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, layout).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("LorroRen.Text\ntext: Welcome"), texts(layout.requireView()))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
