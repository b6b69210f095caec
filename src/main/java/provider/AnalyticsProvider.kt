package provider

/** Where analytics events go. */
typealias AnalyticsProvider = app.providers.AnalyticsProvider
