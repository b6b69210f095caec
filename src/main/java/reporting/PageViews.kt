package reporting

import analytics.track
import scope.BindingScope
import tracking.PageViewEvent

/** Tracks that a page was shown. */
fun BindingScope.trackPageView(event: PageViewEvent) = track(event)
