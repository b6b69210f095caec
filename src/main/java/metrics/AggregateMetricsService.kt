package metrics

/**
 * Collects the app's metrics for the widgets that show or count them: the analytics tracker that the widget
 * factories hand their widgets' taps to (the image card's tap names it so, as metrics.AnalyticsTracker).
 */
interface AggregateMetricsService : analytics.AnalyticsTracker
