/*
 * Checks how colours resolve against a small theme. The @Before step decodes the theme JSON into a
 * ColorsConfiguration and binds a singleton ColorRepository over it in the container, and the
 * tests expect the scopes they build to resolve through that binding. Because of this, bindTheme
 * has to run before any scope is created. One test compares an overridden screen scope with an
 * anonymous scope keyed "other". The other builds state lists from a Tab colour set placed under
 * the screen scope.
 */
package app.theme

import android.R.attr.state_pressed
import android.R.attr.state_selected
import com.allevan.lorroren.color.BaseColors
import com.allevan.lorroren.color.Color
import com.allevan.lorroren.color.ColorsConfiguration
import com.allevan.lorroren.color.DefaultColors.StatusBar
import com.allevan.lorroren.color.repository.ColorRepository
import com.allevan.lorroren.color.scopes.ScreenColorScope
import functions.Producer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registry.ComponentRegistrar
import scopes.BindingScopeType.SINGLETON

@RunWith(RobolectricTestRunner::class)
class ColorScopeTest {
    /**
     * Colours are written as #RRGGBBAA, so "#FF0000FF" is read as 0xFFFF0000. Under override, the
     * screen entry sets the top bar item, the dark status bar style and the tab's normal colour.
     * Under default, the status bar is set both ways and the item's light colour is set.
     */
    private val theme = """{"defaultTheme":{"default":{"statusBar":{"light":"dark","dark":"light"},"topBar":{"item":{"light":"#00FF00FF"}}},
        "override":{"screen":{"topBar":{"item":{"light":"#FF0000FF"}},"statusBar":{"dark":"dark"},"tab":{"normal":{"light":"#0000FFFF"}}}}}}"""

    @Before
    fun bindTheme() {
        // ignoreUnknownKeys lets the decode skip keys that ColorsConfiguration doesn't declare.
        // The same Json instance is then handed to the repository.
        val json = Json { ignoreUnknownKeys = true }
        val configuration = json.decodeFromString(ColorsConfiguration.serializer(), theme)
        ComponentRegistrar(di.container()).bind(ColorRepository::class, SINGLETON, Unit) { _, _ -> ColorRepository(json) { configuration } }
    }

    @Test
    fun colorsResolveByKeyChainAndFallBackToTheDefaults() {
        val screen = ScreenColorScope()
        // screen > topBar > item is overridden; the background falls back to the theme's default
        assertEquals(0xFFFF0000.toInt(), screen.topBarColors().itemColor())
        assertEquals(0xFFFFFFFF.toInt(), screen.backgroundColor())
        // a scope without the override gets the default item colour
        val other = object : com.allevan.lorroren.color.ColorScope(null) { override fun scopeKey() = "other" }
        assertEquals(0xFF00FF00.toInt(), other.topBarColors().itemColor())
        // the override changes only the dark side of the status bar
        assertEquals(StatusBar(StatusBar.Style.Dark, StatusBar.Style.Dark), screen.statusBarColors())
        assertEquals(StatusBar(StatusBar.Style.Dark, StatusBar.Style.Light), other.statusBarColors())
    }

    /**
     * Returns fixed colours for each state, but only normal and selected are given providers.
     */
    private class Tab(parent: BaseColors, kind: Int) : StateColorSet(parent, kind) {
        override fun scopeKey() = "tab"
        override fun normalColor() = Color(0xFF111111.toInt(), null)
        override fun pressedColor() = Color(0xFF222222.toInt(), null)
        override fun selectedColor() = Color(0xFF333333.toInt(), null)
        override fun normalProvider() = Producer { normalColor() }
        override fun selectedProvider() = Producer { selectedColor() }
    }

    @Test
    fun stateListsGivePressedAndSelectedColours() {
        // With no state, the list gives 0xFF0000FF, which is the screen override's tab normal
        // "#0000FFFF", not the 0xFF111111 from normalColor. So the theme entry for screen > tab
        // wins. Kind 0 pairs the normal colour with the pressed colour.
        val pressed = Tab(ScreenColorScope(), 0).stateList()
        assertEquals(0xFF0000FF.toInt(), pressed.getColorForState(intArrayOf(), 0))
        assertEquals(0xFF222222.toInt(), pressed.getColorForState(intArrayOf(state_pressed), 0))
        // Kind 1 keys the list on state_selected instead, so the selected colour 0xFF333333 is
        // returned for that state.
        val selectable = Tab(ScreenColorScope(), 1).stateList()
        assertEquals(0xFF0000FF.toInt(), selectable.getColorForState(intArrayOf(), 0))
        assertEquals(0xFF333333.toInt(), selectable.getColorForState(intArrayOf(state_selected), 0))
    }
}
