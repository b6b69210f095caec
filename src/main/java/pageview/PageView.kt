package pageview

/** A page shown, as the screens track it. */
typealias PageView = tracking.PageViewEvent

/** A tracked page, as the survey layout names it. */
typealias PageIdentifier = identifiers.PageIdentifier
