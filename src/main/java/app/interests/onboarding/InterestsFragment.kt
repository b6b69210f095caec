package app.interests.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import app.interests.SupplierTask
import fragments.BaseFragment
import reporting.trackPageView
import app.pages.PageIdHolder
import app.performance.AppContextProvider
import app.store.StoreKey
import com.allevan.lorroren.interests.InterestsLayoutData
import com.allevan.lorroren.interests.viewmodel.InterestsViewModel
import kotlin.reflect.KProperty
import kotlinx.serialization.json.Json
import tracking.PageViewEvent

/**
 * The interests picker, an onboarding page over its layout data; app.theme.SwitchSupplier(3) gives
 * its page view event.
 */
class InterestsFragment() : BaseFragment(), PageIdHolder {
    constructor(data: InterestsLayoutData) : this() {
        arguments = bundleOf(DATA to Json.encodeToString(InterestsLayoutData.serializer(), data))
    }

    /** Its page view, "interests_picker" under the layout's screen name (SupplierTask(2)). */
    @JvmField
    val pageViewEvent: Lazy<PageViewEvent> = lazy { SupplierTask(this, 2).a() as PageViewEvent }

    override fun getLayoutData(): Any = Json.decodeFromString(InterestsLayoutData.serializer(), requireArguments().getString(DATA)!!)

    /** The picker's view model: its store is keyed by this page, laid out from its layout data. */
    val viewModel: InterestsViewModel by lazy { di.get<InterestsViewModel>(Unit, StoreKey, layoutData) }

    override fun getPageId(): PageViewEvent = pageViewEvent.value

    /** The page view is tracked each time the picker shows. */
    override fun onResume() {
        super.onResume()
        AppContextProvider.scope().trackPageView(pageViewEvent.value)
    }

    /** The picker's Compose form (InterestsContent) over its view model's state. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { InterestsContent(this@InterestsFragment).o(O.k_2.of(currentComposer), 0) }
        }

    /** What back goes to when the picker isn't an onboarding page: the activity; null once detached. */
    fun C(): d.h_2? = activity?.let { activity -> d.h_2 { activity.onBackPressed() } }

    /** The key the picker's store is created under. */
    private object StoreKey : app.store.StoreKey

    companion object {
        private const val DATA = "interestsLayoutData"

        @JvmField
        val propertyReferences: Array<KProperty<Any>> = emptyArray()

        @JvmField
        val delegatedProperties: Array<od.k_2<Any>> = emptyArray()
    }
}
