package app.interests.onboarding

import identifiers.PageIdentifier
import kotlin.reflect.KProperty
import layout.Layout
import tracking.PageViewEvent

/** The interests onboarding page; app.theme.SwitchSupplier(3) gives its page view event. */
class InterestsFragment : Layout() {
    @JvmField
    val pageViewEvent: Lazy<PageViewEvent> = lazy { PageViewEvent(PageIdentifier("", "onboarding_interests")) }

    companion object {
        @JvmField
        val propertyReferences: Array<KProperty<Any>> = emptyArray()
    }
}
