package analyticsproviders

import app.providers.AnalyticsProvider

/** An analytics destination the tracker group sends every event to. */
interface AnalyticsTrackerProvider : AnalyticsProvider
