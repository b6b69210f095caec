package unregisteredaccount

import android.content.Context
import com.allevan.lorroren.navigation.route.RouteResolver
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import com.allevan.lorroren.widgets.initializer.UnregisteredDrareMexParameters
import fragment.ScreenFragment
import draremex.DrareMexClickListener
import fragments.Navigator
import pool.ViewPoolEntry
import widget.base.ParamsWidgetView

/** The widget that asks an unregistered user to register: its text and button; a tap is tracked, then opens the button's link. */
class UnregisteredDrareMex(context: Context, key: WidgetKey) : ParamsWidgetView<UnregisteredDrareMexParameters>(context, key) {
    override fun bind(parameters: UnregisteredDrareMexParameters, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        super.bind(parameters, screenName, parentFragment, viewPool)
        val listener = DrareMexClickListener(this, parameters, screenName, parentFragment as? P1.j ?: object : P1.j {}, 1)
        setOnClickListener { listener.invoke(it) }
    }

    /** The analytics parameters of a tap. */
    fun trackingPayload(parameters: UnregisteredDrareMexParameters, screenName: String): Map<String, String> =
        @Suppress("UNCHECKED_CAST") (buildAnalyticsMap(parameters, screenName) as Map<String, String>)

    /** Opens the button's link. */
    fun openLink(origin: P1.j, link: String) {
        di.get<RouteResolver>().resolve(link, origin)?.let { di.get<Navigator>().open(it) }
    }

    override fun getAnalyticsName(parameters: UnregisteredDrareMexParameters): String = parameters.button.onTap.analytics.itemName
}
