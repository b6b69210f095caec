package draremex

import android.os.Looper
import com.allevan.app.LauncherActivity
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import widget.base.BaseWidget
import widgetinitializers.ListWidget
import widgetinitializers.ScheduleWidget
import widget.factory.WidgetFactory

@RunWith(RobolectricTestRunner::class)
class DrareMexClickListenerTest {
    /** A tap on the account summary or the unregistered-account widget is tracked, then opens its button's link. */
    @Test
    fun accountWidgetTaps() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val button = """"button":{"title":"Go","onTap":{"routeLink":"https://example.org/%s","analytics":{"itemName":"%s"}}}"""
        listOf(
            ScheduleWidget() to """{"provider":{"key":{"name":"Thuzi.AccountProvider","version":1}},${button.format("account", "account")}}""",
            ListWidget() to """{"description":"Sign up",${button.format("register", "register")}}""",
        ).forEach { (factory: WidgetFactory, params) ->
            @Suppress("UNCHECKED_CAST")
            val view = factory.createView(activity) as BaseWidget<Nothing>
            val data = factory.createData(Json.parseToJsonElement(params))
            val bind = BaseWidget::class.java.methods.first { it.name == "bind" }
            bind.invoke(view, data, "home", null, ArrayList<Any>())
            val name = if (factory is ScheduleWidget) "account" else "register"
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(ShadowLog.getLogs().any { it.msg.contains("track: TrackingEvent(type=EventType(name=widget_tap)") && it.msg.contains("item_name=$name") })
            assertEquals("https://example.org/$name", shadowOf(activity).nextStartedActivity.dataString)
        }
    }
}
