package tracking

/** The analytics a list reducer is built with. */
interface DefaultAnalytics : analytics.Analytics
