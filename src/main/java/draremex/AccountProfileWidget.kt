package draremex

import android.content.Context
import com.allevan.lorroren.widgets.initializer.AccountProfileWidgetParameters
import fragment.ScreenFragment
import pool.ViewPoolEntry
import widgetinitializers.TextColumnWidget

/**
 * The account profile widget: each info's label and the value under its key of the account that the provider
 * bound under its provider key gives, as the account changes (empty until the provider has one).
 */
internal class AccountProfileWidget(context: Context) : TextColumnWidget<AccountProfileWidgetParameters>(context, "account_profile_widget") {
    private val accountProviderSource = accountProviderSource()

    override fun bind(parameters: AccountProfileWidgetParameters, screenName: String, parentFragment: ScreenFragment?, viewPool: MutableList<ViewPoolEntry>) {
        showRows(parameters.infoToDisplay.map { it.label to null })
        followAccount(accountProviderSource.value, parameters.provider.key, parameters.provider.params, parentFragment, viewPool) { account ->
            showRows(parameters.infoToDisplay.map { it.label to account.info[it.key] })
        }
    }
}
