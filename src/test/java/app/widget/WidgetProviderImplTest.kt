package app.widget

import org.robolectric.RuntimeEnvironment
import com.allevan.lorroren.widgets.TextWidgetFactory
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetInfo
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import com.allevan.lorroren.widgets.initializer.TextWidgetParameters
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import navigation.Origin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registry.ComponentRegistrar
import widget.base.ParamsWidgetView
import widget.base.WidgetException
import widgetinitializers.TextWidget
import widgetinitializers.WidgetInitializerRegistry

@RunWith(RobolectricTestRunner::class)
class WidgetProviderImplTest {
    private val origin = object : Origin {}

    /** A widget kind registered as WidgetsModule registers it builds its item and its view; an unknown kind and bad params fail as the provider says. */
    @Test
    fun widgetsByKey() {
        WidgetInitializerRegistry.register(ComponentRegistrar(di.container()), TextWidget.KEY, TextWidgetFactory())
        val provider = WidgetProviderImpl(di.container())
        val item = provider.createWidget(WidgetInfo(TextWidget.KEY, buildJsonObject { put("text", JsonPrimitive("Hello")) }), "home", origin)
        assertEquals(TextWidgetParameters("Hello"), item.data)
        val view = provider.getWidgetView(TextWidget.KEY, RuntimeEnvironment.getApplication()) as ParamsWidgetView<TextWidgetParameters>
        view.bind(item.data as TextWidgetParameters, "home", null, ArrayList())
        assertEquals("LorroRen.Text\ntext: Hello", view.text.text.toString())
        assertTrue(TextWidget.KEY in provider.widgetKeys)

        val unknown = WidgetKey("Unknown")
        assertThrows(WidgetNotFoundException::class.java) { provider.createWidget(WidgetInfo(unknown, null), "home", origin) }
        assertThrows(WidgetNotFoundException::class.java) { provider.getWidgetView(unknown, RuntimeEnvironment.getApplication()) }
        assertThrows(WidgetException.MissingParameters::class.java) { provider.createWidget(WidgetInfo(TextWidget.KEY, null), "home", origin) }
        assertThrows(WidgetException.DecodeFailure::class.java) { provider.getWidgetData(WidgetInfo(TextWidget.KEY, JsonPrimitive(3))) }
    }
}
