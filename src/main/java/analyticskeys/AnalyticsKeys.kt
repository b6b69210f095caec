package analyticskeys

import app.tracking.ParameterKey

/** The keys of analytics events' parameters, as the survey layout names them. */
typealias AnalyticsKey = analyticsparams.AnalyticsKey

/** The item a page view is in the context of. */
val AnalyticsKey.CONTEXT: ParameterKey
    get() = ParameterKey("context")
