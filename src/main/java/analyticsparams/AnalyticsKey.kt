package analyticsparams

/** The keys of analytics events' parameters, as extensions. */
object AnalyticsKey

/** The kind of screen a page view is of. */
fun AnalyticsKey.screenClass(): String = "screen_class"

/** The onboarding a page belongs to. */
val AnalyticsKey.onboardingTitle: String get() = "onboarding_title"

/** The project a page is of: its name and its id. */
val AnalyticsKey.projectName: String get() = "project_name"

val AnalyticsKey.projectId: String get() = "project_id"
