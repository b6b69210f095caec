/*
 * Shows a registration prompt as a vertical column holding a description and a button, built in
 * code inside the widget, which also serves as its own view binding. Binding sets both texts and
 * gives the button a DrareMexClickListener made from the parameters, the screen name and an
 * origin. openLink resolves a link through the container's route resolver and opens the result
 * with the navigator.
 */
package unregisteredaccount

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import binding.ViewBinding
import com.allevan.lorroren.navigation.route.RouteResolver
import com.allevan.lorroren.widgets.initializer.UnregisteredDrareMexParameters
import fragment.ScreenFragment
import draremex.DrareMexClickListener
import fragments.Navigator
import pool.ViewPoolEntry
import ui.dpToPx
import widget.base.BaseWidget

/** The widget that asks an unregistered user to register: its description and button; a tap is tracked, then opens the button's link. */
class UnregisteredDrareMex(context: Context) : BaseWidget<UnregisteredDrareMexParameters>(context, null, 0), ViewBinding {
    private val column = LinearLayout(context).also {
        it.orientation = LinearLayout.VERTICAL
        it.id = View.generateViewId()
        // The column spans the widget's width and is as tall as its content.
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
    val description = TextView(context).also { column.addView(it) }
    val button = Button(context).also { column.addView(it) }

    override fun bind(parameters: UnregisteredDrareMexParameters, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        description.text = parameters.description
        button.text = parameters.button.title
        // A parent fragment that is not a P1.j, or a null one, is replaced by an empty P1.j
        // object.
        val listener = DrareMexClickListener(this, parameters, screenName, parentFragment as? P1.j ?: object : P1.j {}, 1)
        // Setting the listener replaces the one from any earlier bind instead of adding to it.
        button.setOnClickListener { listener.invoke(it) }
    }

    /** The analytics parameters of a tap. */
    fun trackingPayload(parameters: UnregisteredDrareMexParameters, screenName: String): Map<String, String> =
        @Suppress("UNCHECKED_CAST") (buildAnalyticsMap(parameters, screenName) as Map<String, String>)

    /** Opens the button's link. */
    fun openLink(origin: P1.j, link: String) {
        // When the link does not resolve, nothing is opened.
        di.get<RouteResolver>().resolve(link, origin)?.let { di.get<Navigator>().open(it) }
    }

    /**
     * This is never null: the type requires the button's tap action and its analytics.
     */
    override fun getAnalyticsName(parameters: UnregisteredDrareMexParameters): String = parameters.button.onTap.analytics.itemName

    override fun getWidgetCategory(): String = "unregistered_account_widget"

    override fun getVerticalMargin(): Int = 8.dpToPx()

    /**
     * The widget is its own binding and root, so its views are the column's children.
     */
    override fun getBinding(): ViewBinding = this

    override fun getRoot(): View = this
}
