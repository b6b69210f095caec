package metrics

/** Collects the app's metrics for the widgets that show or count them. */
interface AggregateMetricsService
