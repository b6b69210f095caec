package analyticsproviders

import android.content.Context
import android.os.Bundle
import app.tracking.EventName
import app.tracking.ParameterKey
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs each event to Firebase Analytics, its parameters as a bundle of strings. */
class FirebaseTrackerProvider(private val context: Context) : AnalyticsTrackerProvider {
    override fun send(name: EventName, parameters: Map<ParameterKey, String>) {
        val bundle = Bundle()
        parameters.forEach { (key, value) -> bundle.putString(key.value, value) }
        FirebaseAnalytics.getInstance(context).logEvent(name.value, bundle)
    }
}
