/*
 * Exercises a WidgetProviderImpl built on di.container(), so it sees whatever widget kinds the
 * container has registered when the test runs. A single provider instance serves createWidget,
 * getWidgetView, getWidgetData and widgetKeys, and the unknown-key and bad-params cases run
 * against that same instance.
 */
package app.widget

import org.robolectric.RuntimeEnvironment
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
import widget.base.WidgetException
import widgetinitializers.TextWidget
import widgetinitializers.TextWidgetView

@RunWith(RobolectricTestRunner::class)
class WidgetProviderImplTest {
    /**
     * An Origin with no members, passed only because createWidget takes one.
     */
    private val origin = object : Origin {}

    /** A widget kind that WidgetsModule registers builds its item from its params and its view; an unknown kind and bad params fail as the provider says. */
    @Test
    fun widgetsByKey() {
        val provider = WidgetProviderImpl(di.container())
        // The params {"text":"Hello"} decode to TextWidgetParameters("Hello"). "home" is passed as
        // given.
        val item = provider.createWidget(WidgetInfo(TextWidget.KEY, buildJsonObject { put("text", JsonPrimitive("Hello")) }), "home", origin)
        assertEquals(TextWidgetParameters("Hello"), item.data)
        assertTrue(provider.getWidgetView(TextWidget.KEY, RuntimeEnvironment.getApplication()) is TextWidgetView)
        assertTrue(TextWidget.KEY in provider.widgetKeys)

        val unknown = WidgetKey("Unknown")
        // The params here are null as well, yet WidgetNotFoundException is raised rather than
        // MissingParameters, so the key is checked before the params are.
        assertThrows(WidgetNotFoundException::class.java) { provider.createWidget(WidgetInfo(unknown, null), "home", origin) }
        assertThrows(WidgetNotFoundException::class.java) { provider.getWidgetView(unknown, RuntimeEnvironment.getApplication()) }
        // A known key with null params fails as missing, and a bare number 3 in place of an object
        // fails while decoding.
        assertThrows(WidgetException.MissingParameters::class.java) { provider.createWidget(WidgetInfo(TextWidget.KEY, null), "home", origin) }
        assertThrows(WidgetException.DecodeFailure::class.java) { provider.getWidgetData(WidgetInfo(TextWidget.KEY, JsonPrimitive(3))) }
    }
}
