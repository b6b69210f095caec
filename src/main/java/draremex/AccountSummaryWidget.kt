package draremex

import android.content.Context
import com.allevan.lorroren.navigation.route.RouteResolver
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import com.allevan.lorroren.widgets.initializer.AccountSummaryWidgetParameters
import fragment.ScreenFragment
import fragments.Navigator
import pool.ViewPoolEntry
import widget.base.ParamsWidgetView

/** The account summary widget: its params and button; a tap is tracked, then opens the button's link. */
class AccountSummaryWidget(context: Context, key: WidgetKey) : ParamsWidgetView<AccountSummaryWidgetParameters>(context, key) {
    override fun bind(parameters: AccountSummaryWidgetParameters, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        super.bind(parameters, screenName, parentFragment, viewPool)
        val listener = DrareMexClickListener(this, parameters, screenName, parentFragment as? P1.j ?: object : P1.j {}, 0)
        setOnClickListener { listener.invoke(it) }
    }

    /** The analytics parameters of a tap. */
    fun trackingPayload(parameters: AccountSummaryWidgetParameters, screenName: String): Map<String, String> =
        @Suppress("UNCHECKED_CAST") (buildAnalyticsMap(parameters, screenName) as Map<String, String>)

    /** Opens the button's link. */
    fun openLink(origin: P1.j, link: String) {
        di.get<RouteResolver>().resolve(link, origin)?.let { di.get<Navigator>().open(it) }
    }

    override fun getAnalyticsName(parameters: AccountSummaryWidgetParameters): String = parameters.button.onTap.analytics.itemName
}
