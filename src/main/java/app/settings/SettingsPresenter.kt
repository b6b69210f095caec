/*
 * Shows a setting as a title with an optional subtitle. Binding fills the texts and installs a
 * click listener built from the parameters, the screen name and an Origin. The click handler uses
 * buildPayload and navigate, which resolves the link through the container.
 */
package app.settings

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import binding.ViewBinding
import com.allevan.lorroren.navigation.route.RouteResolver
import com.allevan.lorroren.widgets.initializer.SettingWidgetParameters
import fragment.ScreenFragment
import fragments.Navigator
import navigation.Origin
import pool.ViewPoolEntry
import ui.dpToPx
import widget.base.BaseWidget

/** The setting widget: its title and subtitle; a tap is tracked, then opens the setting's link. */
class SettingsPresenter(context: Context) : BaseWidget<SettingWidgetParameters>(context, null, 0), ViewBinding {
    /**
     * The vertical column is added to the widget first, so the title sits above the subtitle.
     */
    private val column = LinearLayout(context).also { it.orientation = LinearLayout.VERTICAL; it.id = View.generateViewId(); addView(it) }
    val title = TextView(context).also { column.addView(it) }
    val subtitle = TextView(context).also { column.addView(it) }

    override fun bind(parameters: SettingWidgetParameters, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        title.text = parameters.title.label
        // The title's color is set only when one is given, using its light variant.
        parameters.title.color?.let { title.setTextColor(it.light) }
        subtitle.text = parameters.subtitle?.label
        // Without a subtitle the view is GONE, so it takes no space.
        subtitle.visibility = if (parameters.subtitle == null) GONE else VISIBLE
        // The parent fragment serves as the navigation origin when it is one; otherwise an empty
        // Origin is used.
        val origin = parentFragment as? Origin ?: object : Origin {}
        val handler = SettingClickHandler(this, parameters, screenName, origin)
        // Each bind replaces the listener, so a reused view runs only the latest setting's
        // handler.
        setOnClickListener { handler.invoke(it) }
    }

    /** The analytics parameters of a tap on this setting. */
    fun buildPayload(parameters: SettingWidgetParameters, screenName: String): Map<String, String> =
        @Suppress("UNCHECKED_CAST") (buildAnalyticsMap(parameters, screenName) as Map<String, String>)

    /** Opens the setting's link. */
    fun navigate(origin: Origin, routeLink: String) {
        // If the link does not resolve, resolve returns null and nothing opens.
        di.get<RouteResolver>().resolve(routeLink, origin)?.let { di.get<Navigator>().open(it) }
    }

    override fun getAnalyticsName(parameters: SettingWidgetParameters): String = parameters.onTap.analytics.itemName

    override fun getWidgetCategory(): String = "setting_widget"

    /**
     * An 8 dp margin, converted to pixels for the screen's density.
     */
    override fun getVerticalMargin(): Int = 8.dpToPx()

    override fun getBinding(): ViewBinding = this

    override fun getRoot(): View = this
}
