package tracking

/** Where the screens hand their analytics events. */
typealias AnalyticsTracker = analytics.AnalyticsTracker
