package app.settings

import android.content.Intent
import android.os.Looper
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.widgets.initializer.LinkResolverInitializer
import com.allevan.lorroren.widgets.initializer.SettingWidgetParameters
import links.LinkResolver
import navigation.Origin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SettingClickHandlerTest {
    /** The setting widget shows its labels; a tap is tracked, then opens the setting's link. */
    @Test
    fun tapTracksThenNavigates() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val factory = LinkResolverInitializer(object : LinkResolver {})
        val params = factory.createData(kotlinx.serialization.json.Json.parseToJsonElement(
            """{"title":{"label":"Privacy"},"onTap":{"routeLink":"https://example.org/privacy","analytics":{"itemName":"privacy"}}}""",
        )) as SettingWidgetParameters
        val view = factory.createView(activity) as SettingsPresenter
        view.bind(params, "settings", null, ArrayList())
        assertEquals("Privacy", view.title.text.toString())

        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("track: SettingTapEvent(event=SettingEvent(name=setting_tap)") && it.msg.contains("item_name=privacy") })
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/privacy", opened.dataString)
    }
}
