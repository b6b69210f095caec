package pageview

/** A page shown, as the screens track it. */
typealias PageView = tracking.PageViewEvent
