package analytics

/** The analytics tracker under the name app.bindings2.ServiceBindings(5) gives it. */
typealias AnalyticsService = AnalyticsTracker
