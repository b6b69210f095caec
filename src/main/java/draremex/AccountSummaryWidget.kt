package draremex

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import app.performance.AppContextProvider
import binding.ViewBinding
import com.allevan.lorroren.accountprovider.AccountProvider
import com.allevan.lorroren.accountprovider.AccountProviderSource
import com.allevan.lorroren.navigation.route.RouteResolver
import com.allevan.lorroren.widgets.initializer.AccountSummaryWidgetParameters
import di.provider.ArgumentBoundProvider
import fragment.ScreenFragment
import fragments.Navigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.TapOrigin
import pool.ViewPoolEntry
import qualifiers.DefaultQualifier
import ui.dpToPx
import widget.base.BaseWidget

/**
 * The account summary widget: its button, shown once the provider bound under its provider key has an account;
 * a tap is tracked, then opens the button's link.
 */
class AccountSummaryWidget(context: Context) : BaseWidget<AccountSummaryWidgetParameters>(context, null, 0), ViewBinding {
    private val accountProviderSource = accountProviderSource()
    val button = Button(context).also { it.id = View.generateViewId(); addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    override fun bind(parameters: AccountSummaryWidgetParameters, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        button.text = parameters.button.title
        button.visibility = GONE
        followAccount(accountProviderSource.value, parameters.provider.key, parameters.provider.params, parentFragment, viewPool) {
            button.visibility = if (it.info.isEmpty()) GONE else VISIBLE
        }
        val listener = DrareMexClickListener(this, parameters, screenName, parentFragment as? P1.j ?: object : P1.j {}, 0)
        button.setOnClickListener { listener.invoke(it) }
    }

    /** The analytics parameters of a tap. */
    fun trackingPayload(parameters: AccountSummaryWidgetParameters, screenName: String): Map<String, String> =
        @Suppress("UNCHECKED_CAST") (buildAnalyticsMap(parameters, screenName) as Map<String, String>)

    /** Opens the button's link. */
    fun openLink(origin: P1.j, link: String) {
        di.get<RouteResolver>().resolve(link, origin)?.let { di.get<Navigator>().open(it) }
    }

    override fun getAnalyticsName(parameters: AccountSummaryWidgetParameters): String = parameters.button.onTap.analytics.itemName

    override fun getWidgetCategory(): String = "account_summary_widget"

    override fun getVerticalMargin(): Int = 8.dpToPx()

    override fun getBinding(): ViewBinding = this

    override fun getRoot(): View = this
}

/** The account widgets' source of account providers, looked up in the app's container when first used. */
@Suppress("UNCHECKED_CAST")
internal fun accountProviderSource(): Lazy<AccountProviderSource> =
    lazy(ArgumentBoundProvider(AppContextProvider.themeContext(), DefaultQualifier.INSTANCE, arrayOf()) as () -> AccountProviderSource)

/**
 * Shows each account that the provider bound under [key] gives (with [params]), as it changes, while the
 * widget's fragment's view lives; nothing when no provider is bound under the key.
 */
internal fun followAccount(
    source: AccountProviderSource,
    key: AccountProvider.Key,
    params: AccountProvider.AccountProviderComparable?,
    fragment: ScreenFragment?,
    viewPool: MutableList<ViewPoolEntry>,
    show: (AccountProvider.AccountInfo) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val account = source.resolve(key, params)?.getAccount() as Flow<AccountProvider.AccountInfo>? ?: return
    val job = TapOrigin(fragment).lifecycleOwner().lifecycleScope.launch { account.collect { show(it) } }
    viewPool.add(ViewPoolEntry { job.cancel() })
}
