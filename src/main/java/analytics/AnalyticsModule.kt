package analytics

import analyticsproviders.AnalyticsTrackerProvider
import analyticsproviders.FirebaseTrackerProvider
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import modules.FeatureModule
import registry.ComponentRegistrar
import scope.BindingScope
import scopes.BindingScopeType.SINGLETON

/** Binds the analytics tracker group over every bound provider, and the Firebase provider. */
class AnalyticsModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        registrar.bind(AnalyticsTrackerProvider::class, SINGLETON, "firebase") { _, _ -> FirebaseTrackerProvider(di.get<Context>()) }
        registrar.bind(AnalyticsTracker::class, SINGLETON, Unit) { scope, _ ->
            AnalyticsTrackerGroup(
                (scope as BindingScope).resolveAll(AnalyticsTrackerProvider::class).map { it as AnalyticsTrackerProvider },
                // one event at a time, in the order tracked
                CoroutineScope(SupervisorJob() + Dispatchers.Default.limitedParallelism(1)),
            )
        }
    }
}
