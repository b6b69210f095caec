/*
 * Shows an editorial page whose layout arrives as an encoded string: decodePageLayout decodes it
 * with a codec from the component, and the decoded pageData supplies the redirection hash and the
 * page-view name. onViewCreated adjusts web view settings around the base setup.
 */
package editorial.page

import analytics.send
import android.os.Bundle
import android.view.View
import appcontext.component
import registration.BindingParams
import codec.StringCodec
import com.allevan.lorroren.editorial.EditorialPageLayoutData
import com.allevan.lorroren.navigation.layout.RedirectionHash
import dependencies.requireInstance
import events.EventCategory
import identifiers.PageIdentifier
import qualifiers.DefaultQualifier.INSTANCE as DefaultQualifier
import injection.Injectable
import condition.ConditionValue
import layoutdata.RedirectionHashProvider
import kotlinx.serialization.SerializationException
import app.settings.tabs.NamedTabItem
import tracking.PageViewEvent
import webpage.BaseFragment

class EditorialPageFragment :
    BaseFragment<EditorialPageLayoutData>,
    RedirectionHashProvider {

    // region constructors
    @Injectable
    constructor() : super(null)

    /**
     * Builds the fragment for a tab; the injectable no-argument constructor passes null instead.
     */
    constructor(tab: NamedTabItem<*>) : super(tab)
    // endregion

    // region BaseFragment overrides
    override fun decodePageLayout(encodedData: String): EditorialPageLayoutData {
        // Looked up from the component on every decode, with the default qualifier and no binding
        // parameters.
        val codec = requireInstance(
            component.get(StringCodec::class, DefaultQualifier, BindingParams(*arrayOf<Any>()))
        ) as StringCodec
        // Decoding failures are logged before being rethrown
        return try {
            codec.decodeFromString(EditorialPageLayoutData.serializer(), encodedData)
        } catch (e: SerializationException) {
            component.logger.log("String decoding of ${ConditionValue.Companion.javaClass} went wrong: ${e.message}")
            throw e
        }
    }
    // endregion

    // region RedirectionHashProvider overrides
    override fun getRedirectionHash(): RedirectionHash = pageData.redirectionHash
    // endregion

    // region BaseFragment overrides
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val webView = binding.webView
        // Set before the base setup runs, so file access is enabled during it.
        webView.settings.allowFileAccess = true
        super.onViewCreated(view, savedInstanceState)
        // Set after the base setup, so this value overrides whatever that setup leaves.
        webView.settings.builtInZoomControls = false
    }
    override fun trackEditorialPage() {
        super.trackEditorialPage()
        // Sent after the base tracking, naming the page by its analytics name with the fixed
        // "editorial_page" type.
        component.send(
            PageViewEvent(
                PageIdentifier(pageData.analytics.name, "editorial_page"),
                EventCategory.PAGE,
            )
        )
    }
    // endregion
}
