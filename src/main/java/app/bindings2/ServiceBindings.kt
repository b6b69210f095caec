/*
 * Builds one object per call for the binding that bindingIndex selects. Most branches pass a class
 * literal, Unit and an empty uc.a_2 to scope.h, hand that to q_2.c and cast the result to the
 * wanted type before calling a constructor. Branches 4 and 6 get InterestStore through wc.a_2
 * instead. The scope is the only input read, and no state is kept between calls beyond the fixed
 * index.
 */
package app.bindings2

import Ce.U_2
import analytics.AnalyticsService
import android.content.Context
import android.telephony.TelephonyManager
import com.allevan.core.conditions.CarrierCondition
import com.allevan.lorroren.interests.IsAnInterestCondition
import combined.CombinedSource
import config.ConfigProvider
import connection.ConnectionFactory
import interestdata.InterestStore
import interestsync.InterestSync
import jobs.JobFactory
import kotlinx.coroutines.CoroutineScope
import lifecycle.LifecycleSource
import preferences.PreferenceStore
import remote.RemoteSource
import reporting.ReportingService
import repository.DataRepository
import source.DataSource
import ta.q_2
import webcontent.WebContentSource

// Several binding definitions sharing one class; the index selects which one is built.
internal class ServiceBindings(private val bindingIndex: Int) : Function2<wc.c_2, uc.a_2, Any> {
    override fun invoke(scope: wc.c_2, params: uc.a_2): Any {
        // Indexes 0 to 6 each pick a fixed binding. Any other value, negatives included, falls to
        // the else branch, which on every call builds Ic.g_2 over a new CoroutineScope made from
        // U_2.b plus a JobFactory.create() result.
        return when (bindingIndex) {
            0 -> {
                DataRepository(
                    q_2.c(scope.h(DataSource::class, Unit, uc.a_2(*arrayOf<Any?>()))) as DataSource,
                    U_2.b
                )
            }
            1 -> {
                val connectivityManager = q_2.c(scope.h(Context::class, Unit, uc.a_2(*arrayOf<Any?>()))) as Context
                // The string "phone" is the Android TELEPHONY_SERVICE key, so the cast to
                // TelephonyManager matches what the system returns for it.
                val telephonyManager = connectivityManager.getSystemService("phone") as TelephonyManager
                val simOperatorName = telephonyManager.simOperatorName
                // A null SIM operator name is passed as an empty string, so CarrierCondition
                // always receives a non-null value.
                CarrierCondition(simOperatorName ?: "")
            }
            2 -> {
                val compatVectorImageCallback = q_2.c(scope.h(RemoteSource::class, Unit, uc.a_2(*arrayOf<Any?>()))) as RemoteSource
                val connectionFactory = q_2.c(scope.h(ConnectionFactory::class, Unit, uc.a_2(*arrayOf<Any?>()))) as ConnectionFactory
                CombinedSource(compatVectorImageCallback, connectionFactory)
            }
            // Returns ea.d_2.b as it stands, without touching scope.
            3 -> ea.d_2.b
            4 -> {
                InterestSync(
                    q_2.c(scope.h(ConfigProvider::class, Unit, uc.a_2(*arrayOf<Any?>()))) as ConfigProvider,
                    wc.a_2<InterestStore>(InterestStore::class, scope, Unit),
                    q_2.c(scope.h(PreferenceStore::class, Unit, uc.a_2(*arrayOf<Any?>()))) as PreferenceStore
                )
            }
            5 -> {
                val viewLifecycleOwner = q_2.c(scope.h(LifecycleSource::class, Unit, uc.a_2(*arrayOf<Any?>()))) as LifecycleSource
                val context = q_2.c(scope.h(Context::class, Unit, uc.a_2(*arrayOf<Any?>()))) as Context
                val webView = q_2.c(scope.h(WebContentSource::class, Unit, uc.a_2(*arrayOf<Any?>()))) as WebContentSource
                val platformCrashLogger = q_2.c(scope.h(Ac.b_2::class, Unit, uc.a_2(*arrayOf<Any?>()))) as Ac.b_2
                val analytics = q_2.c(scope.h(AnalyticsService::class, Unit, uc.a_2(*arrayOf<Any?>()))) as AnalyticsService
                ReportingService(viewLifecycleOwner, context, webView, platformCrashLogger, analytics)
            }
            6 -> {
                IsAnInterestCondition(wc.a_2<InterestStore>(InterestStore::class, scope, Unit))
            }
            else -> Ic.g_2(
                CoroutineScope(
                    U_2.b + JobFactory.create()
                )
            )
        }
    }
}
