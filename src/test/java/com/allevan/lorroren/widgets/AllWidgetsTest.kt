package com.allevan.lorroren.widgets

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import app.graphics.cache.ViewBindings
import app.di3.DependencyDefinition
import app.di3.ProviderBindings
import app.lorroren.BindingProviderAdapter
import app.widgets.WidgetViewModel
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.counter.CounterResolver
import com.allevan.lorroren.navigation.route.RouteController
import configuration.WidgetCollectionConfigurationHolder
import kotlinx.serialization.json.Json
import links.LinkResolver
import logging.Logger
import metrics.AggregateMetricsService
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
import scope.BindingScope
import scopes.BindingScopeType.PROVIDER
import scopes.BindingScopeType.SINGLETON
import widgetinitializers.WidgetInitializerRegistry

@RunWith(RobolectricTestRunner::class)
class AllWidgetsTest {
    private val collection = """{"instances":{"all":{"widgets":[
        {"key":{"name":"LorroRen.Text"},"params":{"text":"Plain text"}},
        {"key":{"name":"LorroRen.Text","version":2},"params":{"text":"Text v2"}},
        {"key":{"name":"LorroRen.TitleSubtitle"},"params":{"title":"Title","subtitle":"Subtitle"}},
        {"key":{"name":"LorroRen.TitleSubtitle","version":2},"params":{"title":"Title v2"}},
        {"key":{"name":"LorroRen.DebugInfo"},"params":{"infos":[{"type":"config","key":"buildNumber"}]}},
        {"key":{"name":"LorroRen.Button"},"params":{"iconName":"ticket","text":"Tickets","analytics":{"itemName":"tickets"},"onTap":{"mode":"external","url":"https://example.org"}}},
        {"key":{"name":"LorroRen.ButtonV2"},"params":{"iconName":null,"text":"Map","analytics":{"itemName":"map"},"onTap":"kiba://map"}},
        {"key":{"name":"LorroRen.Setting"},"params":{"title":{"label":"Privacy"},"onTap":{"routeLink":"kiba://privacy","analytics":{"itemName":"privacy"}}}},
        {"key":{"name":"LorroRen.TextOnImage"},"params":{"imageName":"stage","title":{"text":"Main stage","color":{"light":"#FFFFFF"}}}},
        {"key":{"name":"LorroRen.ImageWithLabel"},"params":{"imageName":"food","title":"Food court"}},
        {"key":{"name":"LorroRen.TitleCounter"},"params":{"icon":"heart","title":"Favourites","onTap":{"routeLink":"kiba://favorites","analytics":{"itemName":"favorites"}},"counter":{"key":{"name":"Favorites","version":1},"params":{}}}},
        {"key":{"name":"LorroRen.AccountSummary"},"params":{"provider":{"key":{"name":"Thuzi.AccountProvider","version":1}},"button":{"title":"My account","onTap":{"routeLink":"kiba://account","analytics":{"itemName":"account"}}}}},
        {"key":{"name":"LorroRen.AccountProfile"},"params":{"provider":{"key":{"name":"Thuzi.AccountProvider","version":1}},"infoToDisplay":[{"label":"Full name","key":"fullName"}]}},
        {"key":{"name":"LorroRen.UnregisteredDrareMex"},"params":{"description":"Sign up","button":{"title":"Register","onTap":{"routeLink":"kiba://register","analytics":{"itemName":"register"}}}}},
        {"key":{"name":"LorroRen.LinksCollection"},"params":{"items":[{"text":"Info","icon":"info","onTap":"kiba://info","analytics":{"itemName":"info"}}]}},
        {"key":{"name":"LorroRen.CardAd"},"params":{"image":"ad","onTapRoute":"kiba://sponsor","tracking":{"id":"ad1","value":"sponsor"}}},
        {"key":{"name":"LorroRen.ImageCard"},"params":{"image":{"light":"poster"},"analytics":{"id":"poster"}}},
        {"key":{"name":"LorroRen.VeldeNia"},"params":{"image":{"light":"banner"},"analytics":{"itemName":"banner"}}}
    ]}}}"""

    /** Each widget kind that WidgetsModule registers shows its params on one collection. */
    @Test
    fun everyKindShows() {
        val holder = WidgetCollectionConfigurationHolder()
        holder.configuration.value = Json.decodeFromString(WidgetCollectionConfiguration.serializer(), collection)
        val registrar = ComponentRegistrar(di.container())
        // WidgetsModule's bindings through its tables (the module waits on FeatureProviders) and the services its factories take
        registrar.bind(WidgetCollectionConfigurationHolder::class, SINGLETON, Unit) { _, _ -> holder }
        registrar.register(WidgetCollectionResolver::class, PROVIDER, Unit, DependencyDefinition(0))
        registrar.register(WidgetResolver::class, PROVIDER, Unit, ProviderBindings(0))
        registrar.bind(ViewModel::class, PROVIDER, WidgetViewModel::class, BindingProviderAdapter { s, p -> WidgetResolverFactory().o(s, p) as ViewModel })
        registrar.bind(RouteController::class, PROVIDER, Unit) { _, _ -> object : RouteController {} }
        registrar.bind(AggregateMetricsService::class, PROVIDER, Unit) { _, _ -> object : AggregateMetricsService {} }
        registrar.bind(LinkResolver::class, PROVIDER, Unit) { _, _ -> object : LinkResolver {} }
        registrar.bind(CounterResolver::class, PROVIDER, Unit) { s, _ -> CounterResolver(s as BindingScope, di.get<Logger>()) }
        registrar.bind(app.imageservice.ImageService::class, PROVIDER, Unit) { _, _ -> java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.imageservice.ImageService::class.java)) { _, method, _ -> if (method.name == "getImageDrawable") kotlinx.coroutines.flow.MutableStateFlow(app.imageservice.ImageState.Failure(null)) else null } }
        ViewBindings.register(registrar, WidgetCollectionFeature.KEY, WidgetCollectionResolverFactory())
        listOf(
            widgetinitializers.CollectionWidget.KEY to CollectionWidgetFactory(),
            com.allevan.lorroren.widgets.initializer.LinkResolverInitializer.KEY to LinkResolverFactory(),
            widgetinitializers.RouteFeature.KEY to RouteFeatureFactory(),
            widgetinitializers.RouteGroupFeature.KEY to RouteGroupFeatureFactory(),
            widgetinitializers.MetricsWidget.KEY to MetricsWidgetFactory(),
            widgetinitializers.SearchWidget.KEY to NoArgSearchWidgetFactory(),
            widgetinitializers.CalendarWidget.KEY to NoArgCalendarWidgetFactory(),
            com.allevan.lorroren.widgets.initializer.RouteFeatureInitializer.KEY to RouteFeatureInitializerFactory(),
            com.allevan.lorroren.widgets.initializer.WidgetInitializer.KEY to NoArgRouteInitializerFactory(),
            widgetinitializers.HeaderWidget.KEY to HeaderWidgetFactory(),
            widgetinitializers.ListWidget.KEY to ListWidgetFactory(),
            com.allevan.lorroren.widgets.initializer.CounterInitializer.KEY to CounterInitializerFactory(),
            widgetinitializers.TextWidget.KEY to TextWidgetFactory(),
            widgetinitializers.ImageWidget.KEY to ImageWidgetFactory(),
            widgetinitializers.LinkWidget.KEY to LinkWidgetFactory(),
            widgetinitializers.MapWidget.KEY to MapWidgetFactory(),
            widgetinitializers.ScheduleWidget.KEY to ScheduleWidgetFactory(),
            widgetinitializers.ProgressWidget.KEY to ProgressWidgetFactory(),
        ).forEach { (key, factory) -> WidgetInitializerRegistry.register(registrar, key, factory) }

        val layout = di.get<FeatureInitializer>(WidgetCollectionFeature.KEY).createLayout(Json.parseToJsonElement("""{"widgetCollectionKey":"all"}"""))
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, layout).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(layout.requireView())
        assertEquals(18, shown.size)
        listOf("Plain text", "Text v2", "subtitle: Subtitle", "Title v2", "buildNumber", "Tickets", "Map", "Privacy", "Main stage", "Food court",
            "Favourites", "My account", "fullName", "Register", "kiba://info", "sponsor", "poster", "banner").forEach { text ->
            assertEquals(text, 1, shown.count { it.contains(text) })
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }
        else -> emptyList()
    }
}
